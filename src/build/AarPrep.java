/*
 * Makes dependency AARs usable by a plain Java build and a JVM test run. main reads two lists of
 * AAR paths and unpacks each AAR through unpack and unzip. For main AARs it also rewrites id
 * shorthand in their values files with fixIds. It then runs aapt once over the app's and the main
 * AARs' resource folders and writes a properties file naming aapt's output. The order matters:
 * fixIds edits files that aapt reads, and the config points at aapt's output.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin before compiling): Maven puts no AAR on a class path, so this
 * unpacks each AAR that maven-dependency-plugin listed, puts its classes in the class output (test-only
 * AARs in the test output), runs aapt over the app's and the AARs' resources to generate R for every
 * package and the resources file, and writes the config from which Robolectric loads them.
 * Arguments: the project folder and the build folder.
 */
public class AarPrep {
    /**
     * Passed to aapt as -I, so references to framework resources in the app's and the AARs' XML
     * can resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches the first package attribute in the raw manifest text without parsing the XML; group
     * 1 is the quoted value.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path project = Path.of(args[0]);
        Path build = Path.of(args[1]);
        Set<String> main = list(build.resolve("aars-main.txt"));
        Set<String> test = list(build.resolve("aars-test.txt"));
        // An AAR listed in both files stays only in main, so it is unpacked into classes and not
        // again into test-classes.
        test.removeAll(main);
        List<String> resDirs = new ArrayList<>();
        // Keeps first-seen order and adds a package shared by two AARs only once.
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : main) {
            Path dir = unpack(Path.of(aar), build.resolve("aars"), build.resolve("classes"));
            Path res = dir.resolve("res");
            // An AAR without a res folder adds classes only; its package is not read and gets no R
            // class.
            if (Files.isDirectory(res)) {
                // Runs before aapt because it edits the unpacked files in place.
                fixIds(res);
                resDirs.add(res.toString());
                // Throws NoSuchFileException if an AAR with res has no AndroidManifest.xml; a
                // manifest without a package attribute adds nothing.
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        // Resources of test-only AARs are never passed to aapt.
        for (String aar : test) {
            unpack(Path.of(aar), build.resolve("aars"), build.resolve("test-classes"));
        }

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path gen = build.resolve("generated-sources/r");
        Path apk = build.resolve("resources.ap_");
        Files.createDirectories(gen);
        // -m puts R.java under package folders in gen, -f overwrites earlier output, and
        // --auto-add-overlay lets a later -S folder add resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
        Path appRes = project.resolve("src/main/res");
        // The app's folder goes first, so its resources win over same-named ones from AARs.
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // Colon-joined, e.g. packages a.b and c.d give a.b:c.d, and aapt writes an R class with
        // the same ids for each.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // aapt writes to this process's console; a nonzero exit stops the step before the config
        // is written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Lies on the test class path under this resource path; the absolute paths in it hold
        // whatever the tests' working folder is.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_custom_package=com.ralveza.app\n");
    }

    /**
     * Splits on the platform path separator, e.g. a.aar:b.aar on Unix gives {a.aar, b.aar}. A
     * missing file gives an empty set, and blanks and duplicates are dropped. The set is mutable
     * because main removes from it.
     */
    static Set<String> list(Path file) throws IOException {
        Set<String> set = new LinkedHashSet<>();
        if (!Files.exists(file)) return set;
        for (String s : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) set.add(s);
        }
        return set;
    }

    /** Unzips the AAR into its own folder, then its classes.jar and libs/*.jar into classes. */
    static Path unpack(Path aar, Path into, Path classes) throws IOException {
        // Only a trailing .aar is cut, so foo.aar unpacks into the folder foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        unzip(Files.newInputStream(aar), dir);
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first and libs jars follow in listing order; a later jar's entry
        // overwrites an earlier one at the same path.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // Jars from every AAR land in the one classes folder, so their packages merge there.
        for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
        return dir;
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Entries whose normalized path falls outside the target, such as ../x, are
                // skipped, and jar manifests are not copied.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parents are created for file entries too, since an archive need not list its
                    // folders.
                    Files.createDirectories(out.getParent());
                    // Reads only to the end of the current entry and leaves the zip stream open
                    // for the next.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** aapt v1 reads no aapt2 shorthand {@code <id name="x"/>} in values files. */
    static void fixIds(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Walks res recursively and keeps .xml files whose own folder name starts with values,
            // e.g. values and values-v21, but not layout.
            for (Path p : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml")
                    && p.getParent().getFileName().toString().startsWith("values"))::iterator) {
                String xml = Files.readString(p, StandardCharsets.UTF_8);
                // Plain text rewrite: <id name="x"/> becomes <item type="id" name="x"/>. Only this
                // exact spelling matches, so extra spaces or another attribute before name are
                // left alone.
                String fixed = xml.replaceAll("<id name=", "<item type=\"id\" name=");
                if (!fixed.equals(xml)) Files.writeString(p, fixed, StandardCharsets.UTF_8);
            }
        }
    }
}
