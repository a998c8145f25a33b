/*
 * Shows one page of an introduction sequence, chosen by a page index stored in the fragment's
 * arguments. newInstance puts the index under the "page" key, and onCreateView later reads it back
 * to fill in the background image and both titles. onCreateView also asks the view model to load
 * the saved language and applies that language to the resources whenever its LiveData emits. The
 * titles are filled in onCreateView itself, so they use whatever locale the resources hold at that
 * moment.
 */
package com.torreza.flashalert.torch.light.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.FragmentIntroduceBinding
import com.torreza.flashalert.torch.light.viewmodel.SelectLanguageViewModel
import java.util.Locale

class IntroduceFragment : Fragment() {
    private lateinit var introduceBinding: FragmentIntroduceBinding
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        introduceBinding = DataBindingUtil.inflate<FragmentIntroduceBinding>(
            inflater, R.layout.fragment_introduce, container, false
        )
        val context = requireContext()
        selectLanguageViewModel.getSelectLanguage(context)
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once this
        // fragment's view is destroyed.
        selectLanguageViewModel.codeCountryLiveData.observe(viewLifecycleOwner, Observer { langCode ->
            setLocale(langCode)
        })

        setData(arguments)
        return introduceBinding.root
    }

    private fun setLocale(langCode: String) {
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        // This is the resources' own configuration object, changed in place and then pushed back
        // through updateConfiguration.
        val config = resources.configuration
        config.locale = locale
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun setData(arguments: Bundle?) {
        // A missing argument yields null, and any value other than 0, 1 or 2 (for example from
        // newInstance(3)) matches no branch, so the layout keeps its default image and text.
        when(arguments?.getInt("page")) {
            0 -> {
                introduceBinding.imgBackground.setImageResource(R.drawable.bg_one)
                introduceBinding.txtTitleOne.text = context?.getString(R.string.flash_alert)
                introduceBinding.txtTitleTwo.text = context?.getString(R.string.introduce_one)
            }
            1 -> {
                introduceBinding.imgBackground.setImageResource(R.drawable.bg_two)
                introduceBinding.txtTitleOne.text = context?.getString(R.string.flashlight)
                introduceBinding.txtTitleTwo.text = context?.getString(R.string.find_everything_in_the_dark)
            }
            2 -> {
                introduceBinding.imgBackground.setImageResource(R.drawable.bg_three)
                introduceBinding.txtTitleOne.text = context?.getString(R.string.flashing_to_music)
                introduceBinding.txtTitleTwo.text = context?.getString(R.string.light_up_your_party)
            }
        }
    }

    companion object {
        fun newInstance(page: Int): IntroduceFragment {
            val fragment = IntroduceFragment()
            val args = Bundle()
            // This key must match the one setData reads.
            args.putInt("page", page)
            fragment.arguments = args
            return fragment
        }
    }
}
