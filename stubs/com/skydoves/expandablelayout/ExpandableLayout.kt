// Stand-in for com.skydoves:expandablelayout (not served): shows the layout named by
// app:expandable_parentLayout with the one named by app:expandable_secondLayout below it;
// expand() shows and collapse() hides the second layout (no animation). Starts collapsed.
package com.skydoves.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class ExpandableLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val parentLayout: View
    val secondLayout: View

    init {
        orientation = VERTICAL
        parentLayout = inflateAttr(attrs, "expandable_parentLayout")
        secondLayout = inflateAttr(attrs, "expandable_secondLayout")
        secondLayout.visibility = View.GONE
    }

    // Read by name, so no declare-styleable is needed, only the two attrs.
    private fun inflateAttr(attrs: AttributeSet, name: String): View {
        val index = (0 until attrs.attributeCount).first { attrs.getAttributeName(it) == name }
        val view = LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(index, 0), this, false)
        addView(view)
        return view
    }

    fun expand() {
        secondLayout.visibility = View.VISIBLE
    }

    fun collapse() {
        secondLayout.visibility = View.GONE
    }
}
