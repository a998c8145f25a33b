import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Maven runs this in generate-sources, as `java tools/AndroidBuild.java <local repository>`.
 * The Android libraries come as AARs, which neither Maven nor the compilers read, so this:
 * 1. unpacks the classes of every AAR that pom.xml lists into target/classes;
 * 2. copies their res/ into target/android/libs, rewritten into the older syntax that Debian's aapt reads;
 * 3. compiles src/main/res with the libraries' res/ (in pom order, the first wins) against
 *    framework-res.apk into target/android/resources.apk, pinning every resource that the committed
 *    R.java names to the id it gives there. aapt1 insists that attr is type 1, where R.java has anim
 *    (attr is type 3 there), so those two are pinned the other way round and swapped back in the
 *    compiled table and XML files afterwards;
 * 4. writes each library's R class with the ids of that table and compiles it into target/classes;
 * 5. tells Robolectric where the apk and the manifest are (com/android/tools/test_config.properties).
 */
public class AndroidBuild {
  static final String APP_PACKAGE = "com.torreza.flashalert.torch.light";
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final Path BASE = Paths.get("").toAbsolutePath();
  static final Path OUT = BASE.resolve("target/android");
  static final Path CLASSES = BASE.resolve("target/classes");
  static final Path MANIFEST = BASE.resolve("src/main/AndroidManifest.xml");

  public static void main(String[] args) throws Exception {
    Path repository = Paths.get(args[0]);
    List<Path> libraries = new ArrayList<>();
    for (String[] aar : aars()) {
      Path file = repository.resolve(aar[0].replace('.', '/')).resolve(aar[1]).resolve(aar[2])
          .resolve(aar[1] + "-" + aar[2] + ".aar");
      libraries.add(unpack(file, OUT.resolve("libs").resolve(aar[0] + "-" + aar[1])));
    }

    Path appRes = OUT.resolve("app/res");
    deleteTree(appRes);
    copyTree(BASE.resolve("src/main/res"), appRes);
    // The first pass only lists the resources, so that the pins name none that does not exist.
    Map<String, String> symbols = aapt(appRes, libraries, OUT.resolve("pass1"), null);
    Map<String, String> defined = defined(appRes);
    defined.keySet().retainAll(symbols.keySet());
    writePins(defined, appRes.resolve("values/public.xml"));
    symbols = aapt(appRes, libraries, OUT.resolve("pass2"), OUT.resolve("pass2/resources.apk"));
    swapTypes(OUT.resolve("pass2/resources.apk"), OUT.resolve("resources.apk"));
    symbols.replaceAll(AndroidBuild::swapIds);

    writeLibraryR(libraries, symbols);

    Path config = CLASSES.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_resource_apk=" + OUT.resolve("resources.apk") + "\n"
        + "android_merged_manifest=" + MANIFEST + "\n"
        + "android_custom_package=" + APP_PACKAGE + "\n");
  }

  /** The AAR dependencies of pom.xml, in their order, as {groupId, artifactId, version}. */
  static List<String[]> aars() throws Exception {
    Element project = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(BASE.resolve("pom.xml").toFile()).getDocumentElement();
    List<String[]> result = new ArrayList<>();
    NodeList dependencies = project.getElementsByTagName("dependency");
    for (int i = 0; i < dependencies.getLength(); i++) {
      Element dependency = (Element) dependencies.item(i);
      if (dependency.getParentNode().getParentNode() != project) continue;
      if (!"aar".equals(child(dependency, "type"))) continue;
      result.add(new String[] {
          child(dependency, "groupId"), child(dependency, "artifactId"), child(dependency, "version")});
    }
    return result;
  }

  static String child(Element element, String name) {
    NodeList list = element.getElementsByTagName(name);
    return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
  }

  /** Unpacks one AAR, once: its classes into target/classes, its res/, R.txt and package into dir. */
  static Path unpack(Path aar, Path dir) throws IOException {
    Path done = dir.resolve("unpacked");
    if (Files.exists(done) && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) >= 0
        && Files.exists(CLASSES)) {
      return dir;
    }
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
        String name = entry.getName();
        if (entry.isDirectory()) continue;
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          unpackClasses(new ZipInputStream(zip));
        } else if (name.equals("R.txt")) {
          Files.write(dir.resolve("R.txt"), zip.readAllBytes());
        } else if (name.equals("AndroidManifest.xml")) {
          Matcher m = Pattern.compile("package=\"([^\"]+)\"")
              .matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
          if (m.find()) Files.writeString(dir.resolve("package"), m.group(1));
        } else if (name.startsWith("res/") && !newerThanFramework(name)) {
          Path target = dir.resolve(name);
          Files.createDirectories(target.getParent());
          byte[] bytes = zip.readAllBytes();
          if (name.endsWith(".xml")) {
            bytes = rewrite(name, new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
          }
          Files.write(target, bytes);
        }
      }
    }
    Files.writeString(done, aar.toString());
    return dir;
  }

  static void unpackClasses(ZipInputStream jar) throws IOException {
    for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
      String name = entry.getName();
      if (entry.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) {
        continue;
      }
      Path target = CLASSES.resolve(name);
      Files.createDirectories(target.getParent());
      Files.write(target, jar.readAllBytes());
    }
  }

  /** Folders qualified for API 30 and above name attributes that framework-res.apk (API 29) lacks. */
  static boolean newerThanFramework(String name) {
    Matcher m = Pattern.compile("-v(\\d+)(/|-)").matcher(name);
    return m.find() && Integer.parseInt(m.group(1)) >= 30;
  }

  /** Rewrites the newer resource syntax that aapt1 does not read into the older form. */
  static String rewrite(String name, String xml) {
    if (!name.startsWith("res/values")) {
      return xml.replace("\"@id/", "\"@+id/");
    }
    xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
    xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
    // androidx.core's ColorStateListItem also has the library's own lStar; android:lStar is API 31.
    xml = xml.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
    // An android: attribute in a declare-styleable refers to the framework's; aapt1 rejects a format.
    Matcher m = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      m.appendReplacement(out, Matcher.quoteReplacement(m.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
    }
    m.appendTail(out);
    return out.toString();
  }

  /** Runs aapt over the app's and the libraries' res/ and returns R.txt as "type name" to value. */
  static Map<String, String> aapt(Path appRes, List<Path> libraries, Path dir, Path apk) throws Exception {
    deleteTree(dir);
    Files.createDirectories(dir.resolve("gen"));
    List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", MANIFEST.toString(), "-I", FRAMEWORK,
        "-J", dir.resolve("gen").toString(), "--output-text-symbols", dir.toString(), "-S", appRes.toString()));
    for (Path library : libraries) {
      if (Files.isDirectory(library.resolve("res"))) command.addAll(List.of("-S", library.resolve("res").toString()));
    }
    if (apk != null) command.addAll(List.of("-F", apk.toString()));
    Process process = new ProcessBuilder(command).inheritIO().start();
    if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");
    Map<String, String> symbols = new LinkedHashMap<>();
    for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
      String[] parts = line.split(" ", 4);
      symbols.put(parts[1] + " " + parts[2], parts[3]);
    }
    return symbols;
  }

  /**
   * The "type name" (as R names it) of each resource that the app's own res/ defines, to its name in
   * the XML ("Theme.X" for Theme_X): aapt pins no library one.
   */
  static Map<String, String> defined(Path res) throws IOException {
    Map<String, String> names = new HashMap<>();
    Pattern id = Pattern.compile("@\\+id/(\\w+)");
    Pattern tag = Pattern.compile("<([\\w-]+)(\\s[^>]*)>");
    Pattern name = Pattern.compile("\\bname=\"([^\":]+)\"");
    Pattern item = Pattern.compile("\\btype=\"(\\w+)\"");
    try (Stream<Path> paths = Files.walk(res)) {
      for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
        String type = path.getParent().getFileName().toString().split("-")[0];
        String file = path.getFileName().toString();
        String text = file.endsWith(".xml") ? Files.readString(path) : "";
        for (Matcher m = id.matcher(text); m.find(); ) names.put("id " + m.group(1), m.group(1));
        if (!type.equals("values")) {
          names.put(type + " " + file.substring(0, file.indexOf('.')), file.substring(0, file.indexOf('.')));
          continue;
        }
        for (Matcher m = tag.matcher(text); m.find(); ) {
          Matcher n = name.matcher(m.group(2));
          Matcher t = item.matcher(m.group(2));
          if (!n.find()) continue;
          String kind = m.group(1).endsWith("-array") ? "array" : m.group(1).equals("item") && t.find() ? t.group(1) : m.group(1);
          names.put(kind + " " + n.group(1).replace('.', '_'), n.group(1));
        }
      }
    }
    return names;
  }

  /** Pins each resource that R.java names and that exists to the id that R.java gives it. */
  static void writePins(Map<String, String> defined, Path publicXml) throws IOException {
    String rJava = Files.readString(BASE.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"));
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    String type = null;
    for (String line : rJava.split("\n")) {
      Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
      if (c.find()) type = c.group(1);
      Matcher f = Pattern.compile("public static int (\\w+) = (0x7f[0-9a-f]+);").matcher(line);
      String name = f.find() ? defined.get(type + " " + f.group(1)) : null;
      if (name != null) {
        // aapt1 does not count an id made by "@+id/" in a layout as defined for a pin.
        if (type.equals("id")) xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        xml.append("  <public type=\"").append(type).append("\" name=\"").append(name)
            .append("\" id=\"").append(String.format("0x%08x", swap((int) Long.parseLong(f.group(2).substring(2), 16))))
            .append("\"/>\n");
      }
    }
    Files.createDirectories(publicXml.getParent());
    Files.writeString(publicXml, xml.append("</resources>\n").toString());
  }

  /** Writes the R class of each library package with the merged ids and compiles them into target/classes. */
  static void writeLibraryR(List<Path> libraries, Map<String, String> symbols) throws Exception {
    Map<String, Map<String, TreeMap<String, String>>> packages = new TreeMap<>();
    for (Path library : libraries) {
      if (!Files.exists(library.resolve("R.txt")) || !Files.exists(library.resolve("package"))) continue;
      Map<String, TreeMap<String, String>> types =
          packages.computeIfAbsent(Files.readString(library.resolve("package")).trim(), p -> new TreeMap<>());
      for (String line : Files.readAllLines(library.resolve("R.txt"))) {
        String[] parts = line.split(" ", 4);
        if (parts.length < 4) continue;
        String value = symbols.get(parts[1] + " " + parts[2]);
        if (value == null) value = symbols.get(parts[1] + " " + parts[2].replace("_android_", "_"));
        if (value == null) continue;
        types.computeIfAbsent(parts[1], t -> new TreeMap<>()).put(parts[2], parts[0] + " " + parts[2] + " = " + value);
      }
    }
    StringBuilder all = new StringBuilder();
    packages.forEach((p, types) -> all.append(p).append(types));
    Path stamp = OUT.resolve("library-r.stamp");
    String digest = Integer.toHexString(all.toString().hashCode());
    if (Files.exists(stamp) && Files.readString(stamp).equals(digest)
        && Files.exists(CLASSES.resolve("androidx/core/R.class"))) {
      return;
    }
    Path sources = OUT.resolve("r-src");
    deleteTree(sources);
    List<String> files = new ArrayList<>();
    for (Map.Entry<String, Map<String, TreeMap<String, String>>> p : packages.entrySet()) {
      StringBuilder java = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : p.getValue().entrySet()) {
        java.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String field : t.getValue().values()) java.append("    public static ").append(field).append(";\n");
        java.append("  }\n");
      }
      Path file = sources.resolve(p.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(file.getParent());
      Files.writeString(file, java.append("}\n").toString());
      files.add(file.toString());
    }
    List<String> arguments = new ArrayList<>(List.of("-nowarn", "-d", CLASSES.toString()));
    arguments.addAll(files);
    if (ToolProvider.getSystemJavaCompiler().run(null, null, null, arguments.toArray(new String[0])) != 0) {
      throw new IllegalStateException("javac failed on the library R classes");
    }
    Files.writeString(stamp, digest);
  }

  /** Type 1 and type 3 trade places: aapt1 builds attr as type 1, R.java has anim there. */
  static int swap(int id) {
    int type = (id >>> 16) & 0xff;
    if ((id >>> 24) != 0x7f || (type != 1 && type != 3)) return id;
    return (id & 0xff00ffff) | ((4 - type) << 16);
  }

  static String swapIds(String name, String value) {
    Matcher m = Pattern.compile("0x7f0[13][0-9a-f]{4}").matcher(value);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      m.appendReplacement(out, String.format("0x%08x", swap((int) Long.parseLong(m.group().substring(2), 16))));
    }
    return m.appendTail(out).toString();
  }

  /** Copies the apk, swapping types 1 and 3 in resources.arsc and in every compiled XML file. */
  static void swapTypes(Path from, Path to) throws IOException {
    try (ZipFile in = new ZipFile(from.toFile());
        ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(to))) {
      for (ZipEntry entry : Collections.list(in.entries())) {
        byte[] bytes = in.getInputStream(entry).readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (entry.getName().equals("resources.arsc")) swapTable(b);
        else if (bytes.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
        ZipEntry copy = new ZipEntry(entry.getName());
        copy.setMethod(entry.getMethod());
        if (entry.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(bytes);
          copy.setSize(bytes.length);
          copy.setCrc(crc.getValue());
        }
        out.putNextEntry(copy);
        out.write(bytes);
        out.closeEntry();
      }
    }
  }

  /** A Res_value at offset: size(2) res0(1) dataType(1) data(4); references and attributes are swapped. */
  static void swapValue(ByteBuffer b, int offset) {
    int type = b.get(offset + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(offset + 4, swap(b.getInt(offset + 4)));
  }

  static void swapTable(ByteBuffer b) {
    for (int chunk = b.getShort(2); chunk < b.capacity(); chunk += b.getInt(chunk + 4)) {
      if (b.getShort(chunk) != 0x0200) continue;
      // The package's type names: the name of type id n is string n - 1.
      int typeStrings = chunk + b.getInt(chunk + 8 + 4 + 256);
      int index = typeStrings + b.getShort(typeStrings + 2);
      int first = b.getInt(index);
      b.putInt(index, b.getInt(index + 8));
      b.putInt(index + 8, first);
      int end = chunk + b.getInt(chunk + 4);
      for (int c = chunk + b.getShort(chunk + 2); c < end; c += b.getInt(c + 4)) {
        int kind = b.getShort(c);
        if (kind != 0x0202 && kind != 0x0201) continue;
        int id = b.get(c + 8) & 0xff;
        if (id == 1 || id == 3) b.put(c + 8, (byte) (4 - id));
        if (kind == 0x0202) continue;
        int count = b.getInt(c + 12);
        int entries = c + b.getInt(c + 16);
        int offsets = c + b.getShort(c + 2);
        for (int i = 0; i < count; i++) {
          int offset = b.getInt(offsets + 4 * i);
          if (offset == -1) continue;
          int e = entries + offset;
          if ((b.getShort(e + 2) & 0x0001) == 0) {
            swapValue(b, e + b.getShort(e));
            continue;
          }
          b.putInt(e + 8, swap(b.getInt(e + 8)));
          int maps = b.getInt(e + 12);
          for (int m = e + b.getShort(e), k = 0; k < maps; k++, m += 12) {
            b.putInt(m, swap(b.getInt(m)));
            swapValue(b, m + 4);
          }
        }
      }
    }
  }

  static void swapXml(ByteBuffer b) {
    for (int c = b.getShort(2); c < b.capacity(); c += b.getInt(c + 4)) {
      int kind = b.getShort(c);
      if (kind == 0x0180) {
        for (int i = c + 8; i < c + b.getInt(c + 4); i += 4) b.putInt(i, swap(b.getInt(i)));
      } else if (kind == 0x0102) {
        int ext = c + b.getShort(c + 2);
        int count = b.getShort(ext + 12);
        for (int i = 0, a = ext + b.getShort(ext + 8); i < count; i++, a += b.getShort(ext + 10)) swapValue(b, a + 12);
      } else if (kind == 0x0104) {
        swapValue(b, c + b.getShort(c + 2) + 4);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.exists(from)) return;
    try (Stream<Path> paths = Files.walk(from)) {
      for (Path path : (Iterable<Path>) paths::iterator) {
        Path target = to.resolve(from.relativize(path).toString());
        if (Files.isDirectory(path)) Files.createDirectories(target);
        else Files.copy(path, target);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> paths = Files.walk(dir)) {
      for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) Files.delete(path);
    }
  }
}
