import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build, run as a single-file program (java tools/AndroidPrep.java key=value...).
 *
 * (classesOnly=g.a,... names AARs whose res and R are not used: classes only.)
 * 1. unpacks every AAR listed (in order) in aarList into out/aars/NAME/ (skipped when unchanged);
 * 2. extracts each AAR's classes.jar and libs/*.jar into classes (= target/classes, so both
 *    kotlinc and javac see them on the compile classpath, and surefire on the test classpath);
 *    AARs only in testAarList (e.g. androidx.test:monitor, which Robolectric needs) go to testClasses;
 * 3. copies the app res and each AAR's res/ to out/res/NAME/, rewriting what Debian's aapt (v1)
 *    cannot compile against its API-29 framework-res.apk: folders qualified -vNN with NN > maxApi are
 *    dropped; android: attributes, styleable entries, style items and references naming framework
 *    resources it does not have are dropped; aapt2-only syntax is rewritten (<macro> expanded,
 *    <id name=x/> -> <item type="id">, fraction <dimen> -> <item type="dimen">, format= removed from
 *    <attr name="android:x"> in styleables, forward "@id/x" in layouts -> "@+id/x");
 * 4. runs aapt once (app res first = highest priority, then AARs in the given order, --auto-add-overlay):
 *    R.java for the manifest package and the other app packages (--extra-packages, same ids, final),
 *    R.txt, and the resources apk (resources.arsc, compiled XML, AndroidManifest.xml, assets) for
 *    Robolectric's binary resources mode;
 * 5. writes R.java for every AAR package with only the symbols of that AAR's R.txt, valued from the
 *    app's R.txt (styleables re-sorted by final id; framework attrs keep the AAR's ids, so e.g.
 *    android:lStar stays in androidx.core's styleables although aapt v1 could not compile it);
 * 6. writes com/android/tools/test_config.properties (what the Android Gradle plugin gives
 *    Robolectric) into testConfigDir.
 */
public class AndroidPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static Map<String, String> o;
  static Set<String> framework;          // "attr/lStar", "color/white", ...
  static int maxApi;
  static int filteredFiles, droppedDirs, droppedNodes, rewrites;
  static Map<String, String> macros = new HashMap<>();   // aapt2 <macro name="x">value</macro> of the library being filtered

  public static void main(String[] args) throws Exception {
    o = new LinkedHashMap<>();
    for (String a : args) {
      // Split at the first '=' only, so a value may itself contain '='. An argument without '='
      // makes substring throw.
      int i = a.indexOf('=');
      o.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.nanoTime();
    Path out = path("out");
    Path classes = path("classes");
    Path frameworkApk = path("framework");
    String aapt = o.getOrDefault("aapt", "aapt");
    maxApi = Integer.parseInt(o.getOrDefault("maxApi", "29"));
    // Separated by comma, colon or whitespace. The first package is the manifest package; the rest
    // go to --extra-packages.
    List<String> appPackages = Arrays.asList(o.get("packages").split("[,:\\s]+"));
    Files.createDirectories(out);
    // AARs taken for their classes only (group-last.artifact), e.g. pre-androidx support libraries whose
    // attrs clash with androidx's
    Set<String> classesOnly = new HashSet<>(Arrays.asList(o.getOrDefault("classesOnly", "").split(",")));

    // 1 + 2: AARs
    List<Path> aars = new ArrayList<>();
    for (String s : Files.readString(path("aarList")).trim().split(Pattern.quote(File.pathSeparator))) {
      if (!s.isBlank()) aars.add(Paths.get(s.trim()));
    }
    List<String[]> libRes = new ArrayList<>();     // {name, res dir}
    Map<String, Path> libSymbols = new LinkedHashMap<>();   // AAR package -> its R.txt
    Files.createDirectories(classes);
    for (Path aar : aars) {
      String name = aarName(aar);
      Path dir = out.resolve("aars").resolve(name);
      String stamp = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
      Path stampFile = dir.resolve(".stamp");
      if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        Files.writeString(stampFile, stamp);
      }
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) {
        // Files that describe one jar (manifest, signatures, module descriptor, multi-release
        // versions) are kept out of the shared classes directory.
        unzip(jar, classes, e -> !e.startsWith("META-INF/versions/") && !e.equals("META-INF/MANIFEST.MF")
            && !e.equals("module-info.class") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"));
      }
      Path res = dir.resolve("res");
      // Removes the text after the last '-', e.g. "appcompat.appcompat-1.7.0" ->
      // "appcompat.appcompat", which is the form classesOnly uses.
      boolean resUsed = !classesOnly.contains(name.replaceAll("-[^-]*$", ""));
      boolean hasRes = resUsed && Files.isDirectory(res) && !isEmptyDir(res);
      Path rTxt = dir.resolve("R.txt");
      boolean hasSymbols = resUsed && Files.exists(rTxt) && Files.size(rTxt) > 0;
      if (hasRes) libRes.add(new String[] {name, res.toString()});
      if (hasSymbols) {
        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        // When several AARs declare the same package, the first in aarList keeps its R.txt.
        if (pkg != null) libSymbols.putIfAbsent(pkg, rTxt);
      }
    }
    // test-only AARs (e.g. androidx.test:monitor that Robolectric depends on): classes -> target/test-classes
    if (o.containsKey("testAarList") && Files.exists(path("testAarList"))) {
      Path testClasses = path("testClasses");
      for (String s : Files.readString(path("testAarList")).trim().split(Pattern.quote(File.pathSeparator))) {
        Path aar = Paths.get(s.trim());
        // AARs already unpacked for main classes are skipped, so their classes are not copied into
        // testClasses a second time.
        if (s.isBlank() || aars.contains(aar)) continue;
        try (ZipFile z = new ZipFile(aar.toFile())) {
          for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
            ZipEntry e = en.nextElement();
            if (!e.getName().equals("classes.jar") && !e.getName().matches("libs/[^/]+\\.jar")) continue;
            Path tmp = out.resolve("test-aars").resolve(aarName(aar)).resolve(e.getName());
            Files.createDirectories(tmp.getParent());
            try (InputStream in = z.getInputStream(e)) {
              Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
            }
            unzip(tmp, testClasses, n -> !n.startsWith("META-INF/versions/") && !n.equals("META-INF/MANIFEST.MF")
                && !n.equals("module-info.class"));
          }
        }
      }
    }
    long t1 = System.nanoTime();

    // 3: filtered copies of the AAR res folders
    framework = frameworkResources(aapt, frameworkApk, out);
    List<String> resDirs = new ArrayList<>();
    List<String[]> allRes = new ArrayList<>();           // {name, dir}: app res first (highest priority)
    int n = 0;
    for (String r : o.getOrDefault("appRes", "").split("[,:]")) {
      if (!r.isBlank() && Files.isDirectory(Paths.get(r))) allRes.add(new String[] {"app" + (n++), r});
    }
    int appCount = allRes.size();
    allRes.addAll(libRes);
    for (int i = 0; i < allRes.size(); i++) {
      String[] lr = allRes.get(i);
      Path src = Paths.get(lr[1]);
      Path dst = out.resolve("res").resolve(lr[0]);
      Path done = out.resolve("res").resolve(lr[0] + ".filtered");
      // The stamp also carries maxApi and toolStamp, so changing either one redoes every filtered
      // copy. App res is stamped by file count and newest mtime, and each AAR by its unpack stamp.
      String want = (i < appCount ? newestFile(src) : Files.readString(out.resolve("aars").resolve(lr[0]).resolve(".stamp")))
          + " api" + maxApi + " " + toolStamp();
      if (!Files.exists(done) || !Files.readString(done).equals(want)) {
        deleteTree(dst);
        filterRes(src, dst);
        Files.writeString(done, want);
      }
      resDirs.add(dst.toString());
    }
    long t2 = System.nanoTime();

    // 4: aapt
    Path rOut = path("rOut");
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Path apk = out.resolve("resources.ap_");
    Files.deleteIfExists(apk);
    Path assets = Paths.get(o.getOrDefault("assets", out.resolve("no-assets").toString()));
    if (!Files.isDirectory(assets)) {
      assets = out.resolve("assets");
      Files.createDirectories(assets);
    }
    Set<String> extra = new LinkedHashSet<>(appPackages.subList(1, appPackages.size()));
    // The manifest package is removed in case it is also listed later in packages.
    extra.remove(appPackages.get(0));
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", o.get("manifest"), "-I", frameworkApk.toString(),
        "-A", assets.toString(), "-J", rOut.toString(), "-F", apk.toString(),
        "--output-text-symbols", out.toString()));
    if (!extra.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", extra));
    }
    for (String r : resDirs) {
      cmd.add("-S");
      cmd.add(r);
    }
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output is read to the end before waitFor, so a full pipe cannot stall aapt.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), log);
    if (rc != 0) {
      System.err.println(log);
      System.err.println("aapt failed (exit " + rc + "); command in " + out.resolve("aapt-command.txt"));
      System.exit(1);
    }
    // library R classes: only the symbols each AAR's R.txt lists, with the app's final ids (as AGP does)
    SymbolTable app = SymbolTable.read(out.resolve("R.txt"));
    int missing = 0;
    for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
      // aapt already wrote R.java for the app packages; writing it again would replace that file.
      if (appPackages.contains(lib.getKey())) continue;
      missing += writeLibraryR(lib.getKey(), SymbolTable.read(lib.getValue()), app, rOut);
    }
    long t3 = System.nanoTime();

    // 5: test_config.properties, as the Android Gradle plugin writes it for Robolectric
    Path cfg = path("testConfigDir").resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", Paths.get(o.get("manifest")).toAbsolutePath().toString());
    // Only the first res dir is given. That is the first app res when there is one, otherwise the
    // first library's.
    props.setProperty("android_merged_resources", resDirs.isEmpty() ? "" : Paths.get(resDirs.get(0)).toAbsolutePath().toString());
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPackages.get(0));
    try (Writer w = Files.newBufferedWriter(cfg)) {
      props.store(w, "written by tools/AndroidPrep.java");
    }
    System.out.printf("AndroidPrep: %d AARs (%d with res), R for %d app + %d library packages (%d library symbols"
            + " missing from the app, set to 0); unpack+classes %.1fs, res filter %.1fs (%d files rewritten, %d dirs"
            + " dropped, %d nodes dropped), aapt+R %.1fs%n",
        aars.size(), libRes.size(), extra.size() + 1, libSymbols.size(), missing, (t1 - t0) / 1e9, (t2 - t1) / 1e9,
        filteredFiles, droppedDirs, droppedNodes, (t3 - t2) / 1e9);
  }

  /** An R.txt: "int type name 0x7f..", "int[] styleable Name { 0x.., .. }", "int styleable Name_attr index". */
  static class SymbolTable {
    final Map<String, Map<String, Integer>> ints = new TreeMap<>();           // type -> name -> value
    final Map<String, int[]> styleables = new TreeMap<>();                    // Name -> ids
    final Map<String, LinkedHashMap<String, Integer>> children = new HashMap<>(); // Name -> attr -> index

    static SymbolTable read(Path rTxt) throws IOException {
      SymbolTable t = new SymbolTable();
      String current = null;
      for (String line : Files.readAllLines(rTxt)) {
        // The limit of 4 keeps the whole "{ 0x.., .. }" body of a styleable array in f[3]; shorter
        // lines are skipped.
        String[] f = line.trim().split("\\s+", 4);
        if (f.length < 4) continue;
        if (f[0].equals("int[]")) {
          current = f[2];
          String body = f[3].replace("{", "").replace("}", "").trim();
          t.styleables.put(current, body.isEmpty() ? new int[0]
              : Arrays.stream(body.split("\\s*,\\s*")).mapToInt(v -> Integer.decode(v.trim())).toArray());
          t.children.put(current, new LinkedHashMap<>());
        } else if (f[1].equals("styleable")) {
          // Styleable index lines are tied to the most recent int[] line, and only when the name
          // has that array's "Name_" prefix.
          if (current != null && f[2].startsWith(current + "_")) {
            t.children.get(current).put(f[2].substring(current.length() + 1), Integer.decode(f[3]));
          }
        } else {
          t.ints.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], Integer.decode(f[3]));
        }
      }
      return t;
    }
  }

  /** Writes pkg/R.java for a library; returns how many of its symbols the app does not have. */
  static int writeLibraryR(String pkg, SymbolTable lib, SymbolTable app, Path rOut) throws IOException {
    int missing = 0;
    StringBuilder b = new StringBuilder();
    b.append("/* Generated by tools/AndroidPrep.java from the library's R.txt and the app's final ids. */\n");
    b.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, Map<String, Integer>> type : lib.ints.entrySet()) {
      b.append("  public static final class ").append(type.getKey()).append(" {\n    private ")
          .append(type.getKey()).append("() {}\n");
      // A type the app's R.txt lacks gives every symbol of that type the value 0, and each one
      // counts as missing.
      Map<String, Integer> finals = app.ints.getOrDefault(type.getKey(), Map.of());
      for (String name : type.getValue().keySet()) {
        Integer v = finals.get(name);
        if (v == null) missing++;
        b.append("    public static final int ").append(name).append(" = 0x")
            .append(Integer.toHexString(v == null ? 0 : v)).append(";\n");
      }
      b.append("  }\n");
    }
    if (!lib.styleables.isEmpty()) {
      b.append("  public static final class styleable {\n    private styleable() {}\n");
      Map<String, Integer> appAttrs = app.ints.getOrDefault("attr", Map.of());
      for (Map.Entry<String, int[]> st : lib.styleables.entrySet()) {
        int[] libIds = st.getValue();
        List<Object[]> entries = new ArrayList<>();   // {attr, final id}
        for (Map.Entry<String, Integer> c : lib.children.get(st.getKey()).entrySet()) {
          int libId = c.getValue() < libIds.length ? libIds[c.getValue()] : 0;
          // A top byte of 0x01 is the framework package, e.g. 0x0101061e: that id is kept from the
          // library. Any other attr takes the app's final id looked up by name, and an index past
          // the end of the library array gives 0, which takes the same lookup path.
          Integer id = (libId >>> 24) == 0x01 ? Integer.valueOf(libId) : appAttrs.get(c.getKey());
          if (id == null) {
            missing++;
            id = 0;
          }
          entries.add(new Object[] {c.getKey(), id});
        }
        // Attr indices must follow the array sorted by id, so they are recomputed after sorting.
        // The sort is unsigned so 0x7f... ids come after 0x01... ids; missing attrs (0) sort
        // first.
        entries.sort(Comparator.comparingLong(e -> Integer.toUnsignedLong((Integer) e[1])));  // aapt order
        b.append("    public static final int[] ").append(st.getKey()).append(" = {");
        for (int i = 0; i < entries.size(); i++) {
          b.append(i == 0 ? " " : ", ").append("0x").append(Integer.toHexString((Integer) entries.get(i)[1]));
        }
        b.append(" };\n");
        for (int i = 0; i < entries.size(); i++) {
          b.append("    public static final int ").append(st.getKey()).append('_').append(entries.get(i)[0])
              .append(" = ").append(i).append(";\n");
        }
      }
      b.append("  }\n");
    }
    b.append("}\n");
    Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b.toString());
    return missing;
  }

  static Path path(String key) {
    String v = o.get(key);
    if (v == null) throw new IllegalArgumentException("missing " + key + "=...");
    return Paths.get(v);
  }

  /** .../androidx/appcompat/appcompat/1.7.0/appcompat-1.7.0.aar -> appcompat.appcompat-1.7.0 */
  static String aarName(Path aar) {
    // Uses the Maven repository layout group/artifact/version/file; only the last part of the
    // group appears in the name.
    Path v = aar.getParent(), a = v.getParent(), g = a.getParent();
    return g.getFileName() + "." + a.getFileName() + "-" + v.getFileName();
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  interface EntryFilter { boolean accept(String name); }

  /** Extracts entries; an existing file of the same size is left alone (fast repeated builds). */
  /** Support-library names that AAR classes built before androidx still use, and their androidx names. */
  static final String[][] JETIFY = {
    {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
    {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
  };

  /** Rewrites the class file's Utf8 constants (class names and descriptors) by JETIFY, as Jetifier does. */
  static byte[] jetify(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    // Magic number, then minor and major version, copied unchanged.
    out.writeInt(in.readInt());
    out.writeInt(in.readInt());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Constant-pool indices run from 1 to count - 1; a long (tag 5) or double (tag 6) fills two
    // slots, so those cases also advance i. Every other tag has a fixed body length except Utf8,
    // whose body is read and rewritten as a string.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      int len;
      switch (tag) {
        case 1:
          // readUTF and writeUTF use the same length-prefixed modified UTF-8 as class-file Utf8
          // entries, so a rewritten name gets its new length written with it.
          String s = in.readUTF();
          for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
          out.writeUTF(s);
          continue;
        case 5: case 6: len = 8; i++; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: len = 4; break;
        case 15: len = 3; break;
        case 7: case 8: case 16: case 19: case 20: len = 2; break;
        default: throw new IOException("constant tag " + tag);
      }
      out.write(in.readNBytes(len));
    }
    // Everything after the constant pool is copied unchanged; only Utf8 text is renamed, so no
    // index or offset into the pool moves.
    out.write(in.readAllBytes());
    return bos.toByteArray();
  }

  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    try (ZipFile z = new ZipFile(zip.toFile())) {
      for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path f = dest.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves dest are rejected.
        if (!f.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        // Size alone decides: a file already present with the entry's size is kept as is.
        if (Files.exists(f) && Files.size(f) == e.getSize()) continue;
        // Classes that are themselves under android/support/ keep their names; only classes
        // elsewhere that refer to them are renamed.
        boolean jetify = e.getName().endsWith(".class") && !e.getName().startsWith("android/support/");
        Files.createDirectories(f.getParent());
        try (InputStream in = z.getInputStream(e)) {
          if (jetify) {
            byte[] b = in.readAllBytes();
            // ISO_8859_1 maps each byte to one char, so this is a plain byte search for the old
            // package prefix; classes that never mention it are written unparsed.
            Files.write(f, new String(b, StandardCharsets.ISO_8859_1).contains("android/support/") ? jetify(b) : b);
          } else {
            Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  /** Changes when this program changes, so filtered copies are redone. */
  static String toolStamp() throws IOException {
    // The launcher sets this property in source-file mode. Without it the stamp is empty, and
    // changes to this program no longer redo the filtering.
    String self = System.getProperty("jdk.launcher.sourcefile");
    if (self == null || !Files.exists(Paths.get(self))) return "";
    return Files.size(Paths.get(self)) + "@" + Files.getLastModifiedTime(Paths.get(self)).toMillis();
  }

  static String newestFile(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      List<Path> all = s.sorted().collect(Collectors.toList());
      long newest = 0;
      for (Path p : all) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
      // The file count is included so a deletion also changes the stamp, even when the newest
      // mtime stays the same.
      return d + " " + all.size() + " " + newest;
    }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      return s.noneMatch(Files::isRegularFile);
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order deletes children before their parent directories.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  /** Names of the resources framework-res.apk has, from `aapt dump resources` (cached). */
  static Set<String> frameworkResources(String aapt, Path apk, Path out) throws Exception {
    Path cache = out.resolve("framework-resources.txt");
    // The cache is valid only for the same apk path and modification time.
    String stamp = "# " + apk + " " + Files.getLastModifiedTime(apk).toMillis();
    if (Files.exists(cache)) {
      List<String> lines = Files.readAllLines(cache);
      if (!lines.isEmpty() && lines.get(0).equals(stamp)) return new HashSet<>(lines.subList(1, lines.size()));
    }
    Process p = new ProcessBuilder(aapt, "dump", "resources", apk.toString()).redirectErrorStream(true).start();
    Set<String> names = new TreeSet<>();
    Pattern spec = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ android:([\\w-]+)/([\\w.$-]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find()) names.add(m.group(1) + "/" + m.group(2));
      }
    }
    // An empty set is an error, because it would make every android: reference look unknown.
    if (p.waitFor() != 0 || names.isEmpty()) throw new IOException("aapt dump resources " + apk + " failed");
    List<String> lines = new ArrayList<>();
    lines.add(stamp);
    lines.addAll(names);
    Files.write(cache, lines);
    return names;
  }

  static final Pattern VERSION_QUALIFIER = Pattern.compile("^v(\\d+)$");
  static final Pattern ANDROID_REF = Pattern.compile("[@?]\\+?android:(?:([\\w-]+)/)?([\\w.$-]+)");

  static void filterRes(Path src, Path dst) throws Exception {
    macros.clear();
    try (Stream<Path> files = Files.walk(src)) {
      // All macros of this res tree are collected before any file is filtered, so a reference
      // resolves whatever order the files come in. The map is cleared per tree, so one library's
      // macros never expand another's.
      for (Path f : files.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
        NodeList ms = parse(f).getElementsByTagName("macro");
        for (int i = 0; i < ms.getLength(); i++) {
          Element m = (Element) ms.item(i);
          macros.put(m.getAttribute("name"), m.getTextContent().trim());
        }
      }
    }
    try (Stream<Path> dirs = Files.list(src)) {
      for (Path d : dirs.sorted().collect(Collectors.toList())) {
        if (!Files.isDirectory(d)) continue;
        // Any dash-separated qualifier vNN above maxApi drops the whole folder. With maxApi 29,
        // "values-v31" and "values-night-v30" go; "drawable-v21" stays.
        boolean tooNew = Arrays.stream(d.getFileName().toString().split("-"))
            .map(VERSION_QUALIFIER::matcher).anyMatch(m -> m.matches() && Integer.parseInt(m.group(1)) > maxApi);
        if (tooNew) {
          droppedDirs++;
          continue;
        }
        Path out = dst.resolve(d.getFileName().toString());
        Files.createDirectories(out);
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.sorted().collect(Collectors.toList())) {
            Path t = out.resolve(f.getFileName().toString());
            // XML that needed no change, and every non-XML file, is copied byte for byte.
            if (f.toString().endsWith(".xml") && filterXml(f, t)) continue;
            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  /** Writes a filtered copy and returns true if something had to be removed; false = copy as is. */
  static boolean filterXml(Path f, Path t) throws Exception {
    Document doc = parse(f);
    int before = droppedNodes + rewrites;
    filterElement(doc.getDocumentElement(), doc.getDocumentElement().getTagName().equals("resources"));
    // Changes are detected through the global counters. An unchanged file is not re-serialized, so
    // its original formatting is kept.
    if (droppedNodes + rewrites == before) return false;
    filteredFiles++;
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    tr.transform(new DOMSource(doc), new StreamResult(t.toFile()));
    return true;
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  /** "@macro/name" -> the macro's value (macros may point at macros). */
  static String expandMacro(String value) {
    // At most 10 hops, so a macro cycle cannot loop forever. An unknown name stops the expansion
    // and leaves the current value as it is.
    for (int i = 0; i < 10 && value != null && value.trim().startsWith("@macro/"); i++) {
      String v = macros.get(value.trim().substring(7));
      if (v == null) break;
      value = v;
      rewrites++;
    }
    return value;
  }

  static boolean knownRef(String value) {
    if (value == null) return true;
    Matcher m = ANDROID_REF.matcher(value.trim());
    if (!m.matches()) return true;
    // A "?android:x" reference without a type is an attr, e.g. "?android:textColorPrimary" ->
    // "attr/textColorPrimary"; "@android:color/white" -> "color/white".
    String type = m.group(1) == null ? "attr" : m.group(1);
    // "@+android:..." declares an id instead of referring to one, so it is always kept.
    if (value.trim().startsWith("@+")) return true;
    return framework.contains(type + "/" + m.group(2));
  }

  static boolean knownAndroidName(String name) {   // "android:lStar" in <attr name=.../> or <item name=.../>
    // "android:lStar" is checked as "attr/lStar"; a null name or one without the android: prefix
    // counts as known.
    return name == null || !name.startsWith("android:") || framework.contains("attr/" + name.substring(8));
  }

  /** Removes unknown framework attrs/refs; in a values file a resource whose value is unknown goes. */
  static void filterElement(Element e, boolean valuesFile) {
    NamedNodeMap attrs = e.getAttributes();
    // Runs backwards because removing an attribute shifts the later indices of the NamedNodeMap.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (a.getValue().startsWith("@macro/")) a.setValue(expandMacro(a.getValue()));
      if (!valuesFile && a.getValue().startsWith("@id/")) {   // aapt v1 rejects forward references to a later @+id
        a.setValue("@+id/" + a.getValue().substring(4));
        rewrites++;
      }
      boolean unknownAttr = ANDROID_NS.equals(a.getNamespaceURI()) && !framework.contains("attr/" + a.getLocalName());
      // Reads as unknownAttr || (!knownRef && not "name"): a name attribute is never dropped for
      // its value, only for being an unknown android: attribute.
      if (unknownAttr || !knownRef(a.getValue()) && !a.getName().equals("name")) {
        e.removeAttributeNode(a);
        droppedNodes++;
      }
    }
    // The children are collected first, because removing or renaming them while walking
    // nextSibling would lose the walk's place.
    List<Element> kids = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) kids.add((Element) n);
    }
    for (Element k : kids) {
      String tag = k.getTagName();
      if (valuesFile && tag.equals("macro")) {             // aapt2-only; references are expanded below
        e.removeChild(k);
        rewrites++;
        continue;
      }
      if (valuesFile && tag.equals("id") && e.getTagName().equals("resources")) {   // <id name=x/> is aapt2-only
        // renameNode may return a different node than k, so the result replaces k before any later
        // step reads it.
        Element item = (Element) k.getOwnerDocument().renameNode(k, null, "item");
        item.setAttribute("type", "id");
        k = item;
        tag = "item";
        rewrites++;
      }
      // Matches a value ending in % or %p, e.g. "50%p".
      if (valuesFile && tag.equals("dimen") && k.getTextContent().trim().matches(".*%p?")) {
        Element item = (Element) k.getOwnerDocument().renameNode(k, null, "item");   // aapt v1: fractions only
        item.setAttribute("type", "dimen");                                          // as <item type="dimen">
        k = item;
        tag = "item";
        rewrites++;
      }
      if (valuesFile && tag.equals("attr") && k.getAttribute("name").startsWith("android:")
          && e.getTagName().equals("declare-styleable") && k.hasAttribute("format")) {
        k.removeAttribute("format");                        // aapt v1: "Attribute android:x has already been defined"
        rewrites++;
      }
      if (valuesFile && !hasElementChild(k) && k.getTextContent().trim().startsWith("@macro/")) {
        k.setTextContent(expandMacro(k.getTextContent()));
      }
      boolean drop = false;
      // Renames run before these checks, so an <id> or <dimen> turned into <item> is checked by
      // its name like any other item.
      if (valuesFile && (tag.equals("attr") || tag.equals("item") || tag.equals("public"))) {
        drop = !knownAndroidName(k.getAttribute("name"));
      }
      if (!drop && valuesFile && !hasElementChild(k)) {
        drop = !knownRef(k.getTextContent());
      }
      if (!drop && valuesFile && k.hasAttribute("parent")) {
        drop = !knownRef(k.getAttribute("parent"));
      }
      if (drop) {
        e.removeChild(k);
        droppedNodes++;
      } else {
        // Only kept children are visited. Attributes are filtered in every XML file, but whole
        // child elements are dropped only in values files.
        filterElement(k, valuesFile);
      }
    }
  }

  static boolean hasElementChild(Element e) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) return true;
    }
    return false;
  }
}
