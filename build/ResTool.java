// Build step run by Maven (generate-sources): stands in for the Android Gradle plugin's resource work.
// It unpacks each AAR's classes into target/classes, copies each AAR's res/ (rewriting what Debian's aapt v1
// can't read), builds a shim apk that declares framework resources newer than framework-res.apk's API 29,
// runs aapt to make target/resources.ap_ (read by Robolectric), and writes R.java for the app packages
// (identical ids) and for each library package, from aapt's R.txt.
// Usage: java ResTool.java <basedir> <aar-list-file> <android-all.jar> <app-package>[,<same-R-package>...]
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state lives in the static fields and in main's locals. The static helpers run in main's
 * fixed order: unpack, rewrite, collect ids, build the shim, run aapt, then write the R classes.
 */
public class ResTool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once at the start of main. stamp, buildShim and every target path resolve against them,
     * so they must be assigned before any helper runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> aars = new ArrayList<>();
        // The list is split on the platform path separator; blank pieces, such as the one after a
        // trailing separator, are skipped.
        for (String s : Files.readString(Paths.get(args[1])).trim().split(File.pathSeparator))
            if (!s.isBlank()) aars.add(Paths.get(s.trim()));
        // Sorting by priority, then by file name, keeps three things the same from run to run: the
        // -S order given to aapt, the order in which classes overwrite each other in
        // target/classes, and the stamp hash.
        aars.sort(Comparator.comparingInt(ResTool::priority).thenComparing(p -> p.getFileName().toString()));
        Path androidAll = Paths.get(args[2]);
        String[] appPackages = args[3].split(",");

        Path stampFile = target.resolve("res-tool.stamp");
        String stamp = stamp(aars);
        // Work is skipped only when the stamp matches and resources.ap_ still exists, so deleting
        // that file forces a full rebuild.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("[ResTool] resources up to date");
            return;
        }
        // The old AAR res copies and R sources are removed, so an AAR dropped from the list leaves
        // no resources or R class behind; target/classes is kept and overwritten entry by entry.
        deleteTree(target.resolve("aar-res"));
        deleteTree(target.resolve("generated-sources/r"));
        Path classes = Files.createDirectories(target.resolve("classes"));

        // 1. unpack AARs
        Map<String, String> macros = new HashMap<>();
        Map<Path, String> libPackage = new LinkedHashMap<>();
        Map<Path, List<String[]>> libSymbols = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path resOut = target.resolve("aar-res").resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Classes from a later AAR replace same-named classes from an earlier one,
                        // because unjar copies with REPLACE_EXISTING.
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        // Strips the "res/" prefix, so res/values/values.xml lands in
                        // aar-res/<name>/values/values.xml.
                        Path out = resOut.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        // Only the first package attribute counts; an AAR without one gets no
                        // library R class.
                        if (pm.find()) libPackage.put(aar, pm.group(1));
                    } else if (n.equals("R.txt")) {
                        List<String[]> syms = new ArrayList<>();
                        for (String line : new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                            // An R.txt line such as "int[] styleable Foo { 0x1, 0x2 }" splits into
                            // at most four fields; only the type and name are kept, because the
                            // values come from aapt's new R.txt.
                            String[] p = line.trim().split(" ", 4);
                            if (p.length >= 3) syms.add(new String[]{p[1], p[2]});
                        }
                        libSymbols.put(aar, syms);
                    }
                }
            }
            if (Files.isDirectory(resOut)) {
                resDirs.add(resOut);
                // Macros from every AAR go into one map, and rewriting waits until all are
                // collected, so a reference may use a macro defined in another AAR; a later
                // definition of the same name wins.
                collectMacros(resOut, macros);
            }
        }
        for (Path dir : resDirs) rewrite(dir, macros);

        // 2. every @+id of app and libraries, declared up front (aapt v1 resolves @id only after its declaration)
        Set<String> ids = new TreeSet<>();
        Path appRes = base.resolve("src/main/res");
        List<Path> allRes = new ArrayList<>();
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(resDirs);
        // Whole files are scanned as text, so an @+id in any XML file counts; the TreeSet merges
        // duplicates and keeps ids.xml sorted.
        Pattern idp = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path dir : allRes)
            for (Path f : xmlFiles(dir)) {
                Matcher m = idp.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        // ids.xml gets its own res directory, zz-ids, which is not in resDirs; it is added as the
        // last -S below, so under first -S wins its declarations come after every real one.
        Path idsFile = target.resolve("aar-res/zz-ids/values/ids.xml");
        Files.createDirectories(idsFile.getParent());
        Files.writeString(idsFile, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining())
                + "</resources>\n");

        // 3. shim for framework resources newer than framework-res.apk
        Path shim = buildShim(androidAll);

        // 4. aapt
        Path symbols = Files.createDirectories(target.resolve("aapt-symbols"));
        Path javaOut = Files.createDirectories(target.resolve("aapt-java"));
        // -m creates package directories under -J, --auto-add-overlay accepts resources found only
        // in later -S directories, and both the framework apk and the shim are given with -I so
        // android references to either can resolve.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", shim.toString(), "-J", javaOut.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        // The app's own res comes first, so it overrides every library.
        for (Path dir : allRes) { cmd.add("-S"); cmd.add(dir.toString()); }
        cmd.add("-S"); cmd.add(idsFile.getParent().getParent().toString());
        Files.writeString(symbols.resolve("aapt-command.txt"), String.join(" ", cmd));
        // A non-zero aapt exit throws here, so no stamp is written and the next run starts over.
        run(cmd, true);

        // 5. R classes
        Map<String, Map<String, String>> table = new TreeMap<>(); // type -> name -> "int 0x.." or "int[] {..}"
        // For "int attr foo 0x7f010000" the table gets attr -> foo -> "int 0x7f010000"; styleable
        // lines keep their braces, as in "int[] { 0x7f010000 }". Lines with fewer than four fields
        // are skipped.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            table.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[3]);
        }
        Path rOut = target.resolve("generated-sources/r");
        // App packages get every symbol as public static final, so the plain int ids are
        // compile-time constants.
        for (String pkg : appPackages) writeR(rOut, pkg, table, null, true);
        Map<String, Set<String>> perPackage = new TreeMap<>();
        // AARs that share a package merge their symbol sets, so that package gets one R class
        // holding the union.
        for (Map.Entry<Path, String> e : libPackage.entrySet()) {
            Set<String> want = perPackage.computeIfAbsent(e.getValue(), k -> new HashSet<>());
            for (String[] s : libSymbols.getOrDefault(e.getKey(), List.of())) want.add(s[0] + "/" + s[1]);
        }
        // A library package that equals an app package is skipped, since its full R class is
        // already written. Library fields are not final, and symbols missing from aapt's R.txt are
        // dropped.
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet())
            if (!Arrays.asList(appPackages).contains(e.getKey()) && !e.getValue().isEmpty())
                writeR(rOut, e.getKey(), table, e.getValue(), false);
        // Written last, so any earlier failure leaves the stamp unmatched and the next run redoes
        // everything.
        Files.writeString(stampFile, stamp);
        System.out.println("[ResTool] " + aars.size() + " AARs, resources.ap_ and R written");
    }

    // Libraries that others build on come last, so that (first -S wins) a dependent's value overrides.
    static int priority(Path aar) {
        String n = aar.getFileName().toString();
        String[] late = {"appcompat", "core-", "fragment", "activity", "lifecycle", "savedstate", "customview",
                "vectordrawable", "emoji2", "annotation", "startup", "tracing", "monitor", "espresso"};
        for (int i = 0; i < late.length; i++) if (n.startsWith(late[i])) return 1 + i;
        return 0;
    }

    /**
     * Hashes the AAR path strings, then each input's path and bytes (only the path when the file
     * is missing), and returns 64 hex digits; any added or changed app resource file changes the
     * result.
     */
    static String stamp(List<Path> aars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path a : aars) md.update(a.toString().getBytes());
        List<Path> inputs = new ArrayList<>();
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        inputs.add(base.resolve("build/ResTool.java"));
        if (Files.isDirectory(base.resolve("src/main/res")))
            try (Stream<Path> s = Files.walk(base.resolve("src/main/res"))) {
                s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
            }
        for (Path p : inputs) {
            md.update(p.toString().getBytes());
            if (Files.exists(p)) md.update(Files.readAllBytes(p));
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Only .class files outside META-INF are copied. Copying from z reads just the current
            // entry, because the stream reports that entry's end as end of input.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") || !e.getName().endsWith(".class")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Matches only a macro written exactly as name="..." with a text-only body; the body is
     * trimmed when it is stored.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    /**
     * Fills macros in file order; a name seen again replaces the earlier value.
     */
    static void collectMacros(Path dir, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(dir)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    // Rewrites the aapt2-era syntax that aapt v1 rejects.
    static void rewrite(Path dir, Map<String, String> macros) throws IOException {
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern styleable = Pattern.compile("(?s)<declare-styleable([^>]*)>(.*?)</declare-styleable>");
        Pattern attrName = Pattern.compile("<attr[^>]*name=\"([^\"]+)\"");
        for (Path f : xmlFiles(dir)) {
            String s = Files.readString(f), o = s;
            // Macro definitions are deleted from the copied files, then references are replaced.
            // Up to five passes let a macro whose value is another @macro resolve, while unknown
            // names stay as written.
            s = MACRO.matcher(s).replaceAll("");
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = macroRef.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            // The remaining rewrites apply only under values* directories, such as values-v21.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Turns <id name="a"/> and an empty <id name="a"></id> into <item type="id"
                // name="a"/>.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen ending in %, such as <dimen name="w">50%</dimen>, becomes a fraction
                // item.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                Matcher sm = styleable.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (sm.find()) {
                    String body = sm.group(2);
                    Set<String> seen = new HashSet<>();
                    StringBuilder nb = new StringBuilder();
                    // split into top-level attr elements (self-closing or with enum/flag children)
                    Matcher am = Pattern.compile("(?s)<attr\\b[^>]*/>|<attr\\b[^>]*>.*?</attr>|<!--.*?-->|\\s+").matcher(body);
                    int last = 0;
                    while (am.find()) {
                        nb.append(body, last, am.start());
                        String a = am.group();
                        Matcher an = attrName.matcher(a);
                        if (an.find()) {
                            String n = an.group(1);
                            // Within one declare-styleable, a repeated attr name keeps only its
                            // first element, and android: attrs lose their format attribute.
                            if (!seen.add(n)) a = "";
                            else if (n.startsWith("android:")) a = a.replaceAll("\\s*format=\"[^\"]*\"", "");
                        }
                        nb.append(a);
                        last = am.end();
                    }
                    nb.append(body.substring(last));
                    sm.appendReplacement(sb, Matcher.quoteReplacement("<declare-styleable" + sm.group(1) + ">" + nb + "</declare-styleable>"));
                }
                sm.appendTail(sb);
                s = sb.toString();
            }
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static Path buildShim(Path androidAll) throws Exception {
        Path shim = target.resolve("android-shim.apk");
        Set<String> known = new HashSet<>();
        // Matches dump lines such as "spec resource 0x01010000 android:attr/theme:", which gives
        // the key attr/theme.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK), false).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        StringBuilder defs = new StringBuilder(), pub = new StringBuilder();
        // The null parent makes the loader take android R classes from the given jar instead of
        // from the tool's own class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "drawable")) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                Map<Integer, Integer> typeBytes = new HashMap<>();
                for (java.lang.reflect.Field fld : c.getFields())
                    if (fld.getType() == int.class) typeBytes.merge(fld.getInt(null) >> 16, 1, Integer::sum);
                // The most common upper 16 bits is taken as the type's block, 0x0101 for attr;
                // Collections.max throws if a class has no int fields.
                int usual = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (java.lang.reflect.Field fld : c.getFields()) {
                    String n = fld.getName();
                    // Resources that framework-res.apk already has are skipped, and so are non-int
                    // fields.
                    if (known.contains(type + "/" + n) || fld.getType() != int.class) continue;
                    int id = fld.getInt(null);
                    if (id >> 16 != usual) continue; // staged (not yet final) ids live in another block
                    switch (type) {
                        // Each missing resource gets a placeholder value; the attr accepts every
                        // format, so any use of it type-checks.
                        case "attr": defs.append("<attr name=\"").append(n).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n"); break;
                        case "color": defs.append("<color name=\"").append(n).append("\">#ff000000</color>\n"); break;
                        case "dimen": defs.append("<dimen name=\"").append(n).append("\">0dp</dimen>\n"); break;
                        case "string": defs.append("<string name=\"").append(n).append("\">").append(n).append("</string>\n"); break;
                        case "integer": defs.append("<integer name=\"").append(n).append("\">0</integer>\n"); break;
                        case "bool": defs.append("<bool name=\"").append(n).append("\">false</bool>\n"); break;
                        case "id": defs.append("<item type=\"id\" name=\"").append(n).append("\"/>\n"); break;
                        default: defs.append("<drawable name=\"").append(n).append("\">#00000000</drawable>\n");
                    }
                    // The public entry pins the resource to android.R's own id, so references
                    // compiled against the shim get the platform's value.
                    pub.append("<public type=\"").append(type).append("\" name=\"").append(n)
                            .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
                }
            }
        }
        Path dir = target.resolve("android-shim");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + defs + pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", shim.toString()), true);
        return shim;
    }

    /**
     * When only is null every symbol is written; otherwise only the type/name keys in the set are.
     * fin decides whether fields are final; the nested type classes are always final.
     */
    static void writeR(Path out, String pkg, Map<String, Map<String, String>> table, Set<String> only, boolean fin) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n// Generated by build/ResTool.java from aapt's R.txt.\npublic final class R {\n");
        String mod = fin ? "public static final " : "public static ";
        for (Map.Entry<String, Map<String, String>> t : table.entrySet()) {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                String name = e.getKey();
                if (only != null && !only.contains(t.getKey() + "/" + name)) continue;
                // "int[] { 0x1, 0x2 }" is emitted as new int[]{ 0x1, 0x2 }, and plain int values
                // are copied unchanged.
                String[] v = e.getValue().split(" ", 2);
                body.append("    ").append(mod).append(v[0]).append(' ').append(name).append(" = ")
                        .append(v[0].equals("int[]") ? "new int[]" + v[1] : v[1]).append(";\n");
            }
            // A type with no emitted symbol gets no nested class.
            if (body.length() > 0)
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(body).append("  }\n");
        }
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    static String run(List<String> cmd, boolean check) throws Exception {
        // Stderr is merged into stdout and read in full before waitFor, so a full output pipe
        // cannot stall the child process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (check) {
            // With check, the output is echoed without blank lines or "ResourceType W" warnings,
            // and a non-zero exit throws; without check, the text is returned whatever the exit
            // code.
            String shown = Arrays.stream(outText.split("\n"))
                    .filter(l -> !l.contains("ResourceType W") && !l.isBlank())
                    .collect(Collectors.joining("\n"));
            if (!shown.isEmpty()) System.out.println(shown);
            if (rc != 0) throw new IllegalStateException(cmd.get(0) + " failed (" + rc + ")");
        }
        return outText;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted; a missing path is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
