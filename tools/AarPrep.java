/*
 * Prepares Android library archives for a build without Gradle. main first clears the three
 * generated trees under OUT. It then walks every .aar in AAR_DIR in name order and sends each zip
 * entry, by its path, to the class unpacker, to the resource copier (which passes XML through
 * rewrite), to the asset copier or to the manifest reader. The resource folders and library
 * packages gathered in that loop then become the arguments of a single aapt package run.
 * safeResolve checks the target of every write taken from an archive entry.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper (JDK only), run by the pom before the compilers.
 *
 * For each AAR that dependency:copy-dependencies put in AAR_DIR it
 *  - unpacks classes.jar and libs/*.jar into CLASSES_DIR (seen by kotlinc, javac and surefire),
 *  - copies res/ to OUT/aar-res/NAME/res, rewriting the three forms Debian's aapt rejects:
 *    {@code <id name=".."/>} becomes {@code <item type="id" name=".."/>}, {@code format} is dropped
 *    from {@code android:} attrs in declare-styleable, and {@code @id/} in layouts becomes {@code @+id/},
 *  - copies assets/ to OUT/merged-assets,
 *  - reads the package of its AndroidManifest.xml.
 * Then it runs aapt on the app's manifest and res (first) and every AAR's res, writing the R classes
 * of the app and of each AAR package to OUT/generated-sources/r and the resource APK to OUT/resources.apk.
 *
 * Usage: java tools/AarPrep.java AAR_DIR OUT CLASSES_DIR MANIFEST APP_RES APP_ASSETS FRAMEWORK_RES [AAPT]
 */
public class AarPrep {
    private static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");
    /**
     * The lookahead matches only a "<id" that is followed by whitespace, '/' or '>', so a tag such
     * as <identity> is left alone. For example, <id name="x"/> becomes <item type="id" name="x"/>.
     */
    private static final Pattern ID_OPEN = Pattern.compile("<id(?=[\\s/>])");
    private static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name\\s*=\\s*\"android:[^\"]*\"[^>]*>");
    /**
     * The match includes the leading whitespace, so removing it leaves <attr name="android:text"/>
     * without a doubled space.
     */
    private static final Pattern FORMAT = Pattern.compile("\\s+format\\s*=\\s*\"[^\"]*\"");

    public static void main(String[] args) throws Exception {
        // Fewer than seven arguments exits with status 2. The optional eighth argument names the
        // aapt binary and defaults to aapt on the PATH.
        if (args.length < 7) {
            System.err.println("usage: AarPrep AAR_DIR OUT CLASSES_DIR MANIFEST APP_RES APP_ASSETS FRAMEWORK_RES [AAPT]");
            System.exit(2);
        }
        Path aarDir = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        Path classesDir = Paths.get(args[2]);
        Path manifest = Paths.get(args[3]);
        Path appRes = Paths.get(args[4]);
        Path appAssets = Paths.get(args[5]);
        String frameworkRes = args[6];
        String aapt = args.length > 7 ? args[7] : "aapt";

        Path resRoot = out.resolve("aar-res");
        Path assetsOut = out.resolve("merged-assets");
        Path rDir = out.resolve("generated-sources").resolve("r");
        // These trees are rebuilt on every run, so files from an AAR that has since been removed
        // do not remain. The class folder is only created, and jars unpacked into it overwrite
        // files of the same name.
        deleteTree(resRoot);
        deleteTree(assetsOut);
        deleteTree(rDir);
        Files.createDirectories(classesDir);
        Files.createDirectories(assetsOut);
        Files.createDirectories(rDir);

        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarDir)) {
            try (Stream<Path> s = Files.list(aarDir)) {
                // Sorting by file name fixes the order of unpacking and of the -S list, so a class
                // or asset found in two AARs ends up taken from the later name.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
        }
        String appPackage = Files.exists(manifest) ? manifestPackage(Files.readString(manifest)) : null;
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                Path res = resRoot.resolve(name).resolve("res");
                boolean hasRes = false;
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    // classes.jar and every jar under libs/ are merged into one class tree.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unpackJar(in, classesDir);
                        }
                    } else if (n.startsWith("res/")) {
                        // substring(4) drops the res/ prefix, so res/values/values.xml lands at
                        // aar-res/NAME/res/values/values.xml. rewrite receives the same relative
                        // path and uses it to pick the folder.
                        Path target = safeResolve(res, n.substring(4));
                        Files.createDirectories(target.getParent());
                        byte[] data;
                        try (InputStream in = zip.getInputStream(entry)) {
                            data = in.readAllBytes();
                        }
                        if (n.endsWith(".xml")) {
                            data = rewrite(n.substring(4), data);
                        }
                        Files.write(target, data);
                        // Only AARs that carried at least one res/ file are given a -S folder.
                        hasRes = true;
                    } else if (n.startsWith("assets/")) {
                        Path target = safeResolve(assetsOut, n.substring(7));
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(entry)) {
                            Files.write(target, in.readAllBytes());
                        }
                    } else if (n.equals("AndroidManifest.xml")) {
                        String pkg;
                        try (InputStream in = zip.getInputStream(entry)) {
                            pkg = manifestPackage(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        }
                        // The app's own package is left out because -M already generates its R.
                        // The LinkedHashSet drops packages shared by several AARs and keeps them
                        // in first-seen order.
                        if (pkg != null && !pkg.equals(appPackage)) {
                            packages.add(pkg);
                        }
                    }
                }
                if (hasRes) {
                    resDirs.add(res);
                }
            }
        }
        // App assets are copied after all AAR assets with REPLACE_EXISTING, so an app asset
        // overrides an AAR asset at the same path.
        if (Files.isDirectory(appAssets)) {
            copyTree(appAssets, assetsOut);
        }
        System.out.println("[aar-prep] " + aars.size() + " AARs unpacked into " + classesDir + ", "
                + resDirs.size() + " with resources, " + packages.size() + " library packages");

        if (!Files.exists(manifest)) {
            System.out.println("[aar-prep] no " + manifest + ": aapt skipped");
            return;
        }
        List<String> cmd = new ArrayList<>();
        cmd.add(aapt);
        cmd.add("package");
        cmd.add("-f");
        cmd.add("-m");
        cmd.add("-M");
        cmd.add(manifest.toString());
        // The app's res comes first, and aapt takes the first match left to right among -S
        // folders, so app resources override library ones. --auto-add-overlay lets the later
        // folders add resources the first one lacks.
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.add("--auto-add-overlay");
        cmd.add("-I");
        cmd.add(frameworkRes);
        cmd.add("-J");
        cmd.add(rDir.toString());
        // --extra-packages takes one colon-separated list, for example a.b:c.d, and writes an R
        // class under each of those packages as well.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        cmd.add("-F");
        cmd.add(out.resolve("resources.apk").toString());
        // inheritIO sends aapt's output to this build's console. A nonzero exit code is passed on
        // as this tool's own exit code.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[aar-prep] aapt failed (exit " + rc + ")");
            System.exit(rc);
        }
    }

    static String manifestPackage(String xml) {
        // Only the opening <manifest ...> tag is searched, so a package attribute in any later
        // element is not picked up. If there is no closing '>', the rest of the text is searched.
        int start = xml.indexOf("<manifest");
        if (start < 0) {
            return null;
        }
        int end = xml.indexOf('>', start);
        Matcher m = PACKAGE.matcher(xml.substring(start, end < 0 ? xml.length() : end));
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites the resource forms that Debian's aapt does not accept. */
    static byte[] rewrite(String path, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        // The first path segment picks the resource type: values-v21/styles.xml gives values-v21.
        // A path with no '/' gives an empty folder and no rewriting.
        String folder = path.contains("/") ? path.substring(0, path.indexOf('/')) : "";
        String r = s;
        if (folder.equals("values") || folder.startsWith("values-")) {
            r = ID_OPEN.matcher(r).replaceAll("<item type=\"id\"");
            r = r.replace("</id>", "</item>");
            Matcher m = ANDROID_ATTR.matcher(r);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // Each matched attr tag is replaced by itself minus its format attributes.
                // quoteReplacement stops a '$' or '\' in the tag from being read as a group
                // reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
            }
            m.appendTail(sb);
            r = sb.toString();
        } else if (folder.equals("layout") || folder.startsWith("layout-")) {
            // Only quoted references that start with @id/ change. For example, "@id/title" becomes
            // "@+id/title", which declares the id where it is referenced.
            r = r.replace("\"@id/", "\"@+id/");
        }
        // When nothing changed, the original bytes are returned, so a file is never re-encoded
        // just by passing through.
        return r.equals(s) ? data : r.getBytes(StandardCharsets.UTF_8);
    }

    static void unpackJar(InputStream in, Path dest) throws IOException {
        // The ZipInputStream is not closed here, so the caller's try-with-resources stays in
        // charge of the underlying entry stream.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // module-info, the jar manifest and signature files are skipped, so these per-jar
            // files from different jars do not collide in the shared class folder.
            if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")
                    || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
                continue;
            }
            Path target = safeResolve(dest, n);
            Files.createDirectories(target.getParent());
            try (OutputStream o = Files.newOutputStream(target)) {
                zin.transferTo(o);
            }
        }
    }

    static Path safeResolve(Path root, String name) throws IOException {
        // Normalizing first turns a name such as ../x into a path outside root. The startsWith
        // check then rejects it with an IOException, which ends the run.
        Path p = root.resolve(name).normalize();
        if (!p.startsWith(root.normalize())) {
            throw new IOException("entry outside its folder: " + name);
        }
        return p;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // For the root itself, relativize gives an empty path, so t is the target folder.
                // Files.walk lists parents before their children.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(t);
                } else {
                    Files.createDirectories(t.getParent());
                    Files.copy(p, t, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> s = Files.walk(root)) {
            // Deepest paths come first, so each folder is already empty when it is deleted. For
            // example, aar-res/a/res is removed before aar-res/a.
            for (Path p : (Iterable<Path>) s.sorted((a, b) -> b.getNameCount() - a.getNameCount())::iterator) {
                Files.delete(p);
            }
        }
    }
}
