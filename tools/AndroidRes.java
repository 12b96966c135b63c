/*
 * All work happens in main, in one pass, with the key=value arguments parsed into the static map a
 * and read throughout. Each step feeds later ones. Macros gathered while unzipping are inlined
 * during the res rewrite. The libs list of AAR names and manifest packages, with the app put
 * first, sets aapt's -S order and decides which R classes are written. aapt's R.txt, read into
 * sym, gives the id values for the library R classes and for the committed-R check. work/res, gen
 * and rsrc are rebuilt from nothing on each run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build helper, run by the JDK's single-file launcher (java tools/AndroidRes.java key=value...).
 * 1. unzips classes.jar (+ libs/*.jar) of every AAR into the main / test class output dir;
 * 2. copies each AAR's res/ into work/res/NAME/res, rewriting what Debian's aapt v1 rejects;
 * 3. runs aapt package over app res + all library res -> resources.ap_ + R.txt;
 * 4. writes and compiles each library's R class (fields listed by the AAR's R.txt, values from aapt's R.txt)
 *    and the R class of each of extraPackages (this project's other packages with resources);
 * 5. checks the committed app R.java against aapt's R.txt (fails where a resource's id differs);
 * 6. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
 */
public class AndroidRes {
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Each argument splits at its first '=', so a value may itself contain '='. A repeated key
    // keeps its last value, and an argument with no '=' throws.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path work = Paths.get(a.get("work")), classes = Paths.get(a.get("classes")), testClasses = Paths.get(a.get("testClasses"));
    List<Path> main = aars(a.get("aars")), test = aars(a.get("testAars"));
    // An AAR on both lists is handled once, as a main AAR. Path equality is by spelling, so the
    // two lists must name the file the same way.
    test.removeAll(main);
    // Files.copy below does not replace existing files, so the previous res tree must be gone or
    // copying throws FileAlreadyExistsException.
    deleteTree(work.resolve("res"));
    Files.createDirectories(work.resolve("rtxt"));
    Map<String, String> macros = new HashMap<>();
    List<String[]> libs = new ArrayList<>(); // name, package
    for (Path aar : main) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unjar(z.getInputStream(e), classes);
          else if (n.startsWith("res/")) {
            Path out = work.resolve("res").resolve(name).resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(z.getInputStream(e), out);
            if (n.startsWith("res/values")) {
              // Macros from all values folders of all AARs share one map, so a name defined twice
              // keeps the last one read.
              Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(out));
              while (m.find()) macros.put(m.group(1), m.group(2));
            }
          } else if (n.equals("R.txt")) Files.copy(z.getInputStream(e), work.resolve("rtxt").resolve(name + ".txt"), StandardCopyOption.REPLACE_EXISTING);
          else if (n.equals("AndroidManifest.xml")) {
            // The first package attribute in the manifest text is taken. With none, the entry
            // holds null and gets no R class below.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            libs.add(new String[] {name, m.find() ? m.group(1) : null});
          }
        }
      }
    }
    // Test-only AARs contribute only their class jars, which go to the test class output; their
    // res and R.txt are not used.
    for (Path aar : test) try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries()))
        if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) unjar(z.getInputStream(e), testClasses);
    }
    // --- app res: copied so it gets the same rewrites; aapt v1 has no res/navigation type, so each
    // navigation/N.xml becomes xml/N_navgraph.xml plus <item type="navigation" name="N">@xml/N_navgraph</item>
    Path appRes = work.resolve("res").resolve("_app").resolve("res");
    Path srcRes = Paths.get(a.get("res"));
    StringBuilder alias = new StringBuilder();
    try (Stream<Path> files = Files.walk(srcRes)) {
      for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = srcRes.relativize(f);
        String dir = rel.getParent().toString(), file = rel.getFileName().toString();
        if (dir.equals("navigation")) {
          String n = file.replaceAll("\\.xml$", "");
          // For navigation/main.xml this appends <item type="navigation"
          // name="main">@xml/main_navgraph</item>, and the file is copied to
          // xml/main_navgraph.xml.
          alias.append("  <item type=\"navigation\" name=\"").append(n).append("\">@xml/").append(n).append("_navgraph</item>\n");
          dir = "xml"; file = n + "_navgraph.xml";
        }
        Path out = appRes.resolve(dir).resolve(file);
        Files.createDirectories(out.getParent());
        Files.copy(f, out);
      }
    }
    // aapt v1 checks <public type="id"> before layouts' @+id exist: declare those ids in values too
    Path pub = appRes.resolve("values/public.xml");
    if (Files.exists(pub)) {
      // Each <public type="id" name="X"> adds <item type="id" name="X"/> to the same generated
      // file.
      Matcher m = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"").matcher(Files.readString(pub));
      while (m.find()) alias.append("  <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
    }
    // Nothing is written when there is neither a navigation graph nor a public id.
    if (alias.length() > 0) Files.writeString(appRes.resolve("values/_generated.xml"), "<resources>\n" + alias + "</resources>\n");
    // Putting the app first makes its folder resDirs[0], which the aapt call passes as appRes and
    // the -S loop skips. This holds only while the app has res files, because a missing folder is
    // left out of resDirs.
    libs.add(0, new String[] {"_app", a.get("package")});
    // --- rewrite library res for aapt v1
    List<Path> resDirs = new ArrayList<>();
    for (String[] lib : libs) {
      Path res = work.resolve("res").resolve(lib[0]).resolve("res");
      if (!Files.isDirectory(res)) continue;
      resDirs.add(res);
      try (Stream<Path> files = Files.walk(res)) {
        for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String t = Files.readString(f), o = t;
          boolean values = f.getParent().getFileName().toString().startsWith("values");
          t = t.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
          // Up to five passes expand macros whose text names other macros. A name missing from the
          // map gives null, and the replacement then throws.
          for (int i = 0; i < 5 && t.contains("@macro/"); i++) t = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
          if (values) {
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");            // <id> -> <item type="id">
            // Only a dimen whose value ends in %, such as 30%, becomes an item.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>"); // 30% dimen
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");  // no format on android: attrs
          } else {
            // This also turns the first use of an id into its declaration.
            t = t.replace("=\"@id/", "=\"@+id/");  // aapt v1 cannot resolve forward @id references
          }
          if (!t.equals(o)) Files.writeString(f, t);
        }
      }
    }
    // --- aapt
    Path gen = work.resolve("gen");
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of(a.get("aapt"), "package", "-f", "--auto-add-overlay",
        "-M", a.get("manifest"), "-I", a.get("androidJar"), "-I", a.get("androidJarNewer"), "-F", a.get("apk"), "-J", gen.toString(), "--output-text-symbols", gen.toString(),
        "-S", appRes.toString())); // app res first = highest priority
    // Library folders follow in the order of the aars list; subList(1, ...) skips the app's
    // folder, which was already passed.
    for (Path r : resDirs.subList(1, resDirs.size())) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
    System.out.println("[AndroidRes] " + String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // inheritIO shows aapt's output on this console. A non-zero exit stops the run before any R
    // class is written.
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed");
    // --- symbols
    Map<String, String> sym = new LinkedHashMap<>(); // "type name" -> "int 0x.." / "int[] {..}"
    for (String l : Files.readAllLines(gen.resolve("R.txt"))) {
      // A line splits into kind, type, name and value, with the value kept whole because arrays
      // contain spaces. For example, int id fab 0x7f0a0001 maps "id fab" to "int 0x7f0a0001".
      String[] s = l.split(" ", 4);
      sym.put(s[1] + " " + s[2], s[0] + " " + s[3]);
    }
    // --- library R classes
    Map<String, TreeMap<String, TreeMap<String, String>>> rs = new TreeMap<>(); // pkg -> type -> name -> decl
    // Counts library symbols that aapt's table lacks. Each one still gets a field, valued 0 or an
    // empty array, so the class compiles.
    int missing = 0;
    for (String[] lib : libs) {
      Path rt = work.resolve("rtxt").resolve(lib[0] + ".txt");
      // No class is made for a library that has no package, has the app's package, or has no
      // R.txt. The _app entry has no R.txt copy, so it is skipped too.
      if (lib[1] == null || lib[1].equals(a.get("package")) || !Files.exists(rt)) continue;
      for (String l : Files.readAllLines(rt)) {
        String[] s = l.split(" ", 4);
        if (s.length < 4) continue;
        String v = sym.get(s[1] + " " + s[2]);
        if (v == null) { missing++; v = s[0].equals("int") ? "int 0" : "int[] { }"; }
        String val = v.substring(v.indexOf(' ') + 1);
        // The sorted maps keep the output the same from run to run, and libraries that share a
        // package are merged into one R class.
        rs.computeIfAbsent(lib[1], k -> new TreeMap<>()).computeIfAbsent(s[1], k -> new TreeMap<>())
            .put(s[2], "public static " + (s[0].equals("int") ? "int " : "int[] ") + s[2] + " = " + val + ";");
      }
    }
    Path rsrc = work.resolve("rsrc");
    deleteTree(rsrc);
    List<File> srcs = new ArrayList<>();
    for (var e : rs.entrySet()) {
      StringBuilder b = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
      for (var t : e.getValue().entrySet()) {
        b.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String d : t.getValue().values()) b.append("    ").append(d).append('\n');
        b.append("  }\n");
      }
      Path f = rsrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, b.append("}\n"));
      srcs.add(f.toFile());
    }
    // R classes of this project's other packages: copies of aapt's R.java for the app (which itself
    // is not compiled: the committed R.java is the app's R). Debian's aapt writes one R.java for all
    // of --extra-packages, so the copies are made here.
    if (a.containsKey("extraPackages")) {
      Path appR;
      // The first R.java found under gen is copied; if there is none, orElseThrow stops the run.
      try (Stream<Path> s = Files.walk(gen)) { appR = s.filter(q -> q.endsWith("R.java")).findFirst().orElseThrow(); }
      String appRText = Files.readString(appR);
      for (String pkg : a.get("extraPackages").split(":")) {
        Path f = rsrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        // Only the first package line changes, so every extra package gets the app's field values.
        Files.writeString(f, appRText.replaceFirst("package [\\w.]+;", Matcher.quoteReplacement("package " + pkg + ";")));
        srcs.add(f.toFile());
      }
    }
    JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      // All generated sources are compiled together into the main class output for Java 17, with
      // no debug data. Errors go to the standard error stream before the throw.
      if (!jc.getTask(null, fm, null, List.of("-d", classes.toString(), "-g:none", "--release", "17"), null, fm.getJavaFileObjectsFromFiles(srcs)).call())
        throw new RuntimeException("javac of library R classes failed");
    }
    System.out.println("[AndroidRes] " + main.size() + " AARs, " + resDirs.size() + " res dirs, " + macros.size() + " macros inlined, "
        + srcs.size() + " library R classes (" + missing + " R.txt symbols absent from the table), " + test.size() + " test-only AARs");
    // --- committed app R.java must match the table
    if (a.containsKey("committedR")) {
      // Private constructors are removed first, because their {} would otherwise end a class body
      // early in the match below.
      String r = Files.readString(Paths.get(a.get("committedR"))).replaceAll("private \\w+\\(\\) \\{\\}", "");
      // A body is taken up to its first '}', so a styleable class, whose arrays contain braces, is
      // cut short; its fields are skipped below anyway.
      Matcher cm = Pattern.compile("static final class (\\w+)\\s*\\{([^}]*)\\}").matcher(r);
      List<String> bad = new ArrayList<>();
      int checked = 0;
      while (cm.find()) {
        Matcher fm = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)").matcher(cm.group(2));
        while (fm.find()) {
          if (cm.group(1).equals("styleable")) continue;
          String v = sym.get(cm.group(1) + " " + fm.group(1));
          if (v == null) continue; // named in R.java but not a resource of this build
          checked++;
          // The committed hex is lower-cased first, so a committed 0x7F0A0001 matches aapt's int
          // 0x7f0a0001.
          if (!v.equals("int " + fm.group(2).toLowerCase())) bad.add(cm.group(1) + "/" + fm.group(1) + " committed " + fm.group(2) + " aapt " + v);
        }
      }
      if (!bad.isEmpty()) throw new RuntimeException("committed R.java does not match the resource table:\n  " + String.join("\n  ", bad));
      System.out.println("[AndroidRes] committed R.java: " + checked + " ids match the table");
    }
    // --- Robolectric binary-mode config
    Path cfg = Paths.get(a.get("testConfig"));
    Files.createDirectories(cfg.getParent());
    Properties pr = new Properties();
    pr.setProperty("android_merged_manifest", Paths.get(a.get("manifest")).toAbsolutePath().toString());
    pr.setProperty("android_merged_assets", Paths.get(a.get("assets")).toAbsolutePath().toString());
    pr.setProperty("android_merged_resources", appRes.toAbsolutePath().toString());
    pr.setProperty("android_resource_apk", Paths.get(a.get("apk")).toAbsolutePath().toString());
    pr.setProperty("android_custom_package", a.get("package"));
    try (Writer w = Files.newBufferedWriter(cfg)) { pr.store(w, null); }
  }

  static List<Path> aars(String listFile) throws IOException {
    // The list file is split on the platform path separator, and entries not ending in .aar are
    // dropped. A mutable ArrayList lets main remove entries from it.
    return Arrays.stream(Files.readString(Paths.get(listFile)).trim().split(File.pathSeparator))
        .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      // The jar manifest is left out; for any other name, the last jar unpacked wins.
      if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
      Path out = dest.resolve(e.getName());
      Files.createDirectories(out.getParent());
      Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order puts each file before its folder, so every folder is empty when it is deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
  }
}
