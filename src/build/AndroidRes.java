import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The resource step of the build: unpacks the libraries' AARs (their classes into the class output, their res to aapt)
 * and runs Debian's aapt once, which writes R for the app and each library package and the resource apk.
 * Arguments: key=value pairs (aapt, framework, manifest, res, gen, apk, work, aars=DIR:CLASSES[:res] ...).
 */
public class AndroidRes {
    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        List<String> groups = new ArrayList<>();
        for (String a : args) {
            int i = a.indexOf('=');
            String k = a.substring(0, i), v = a.substring(i + 1);
            if (k.equals("aars")) groups.add(v); else opts.put(k, v);
        }
        Path work = Paths.get(opts.get("work"));
        List<String> resDirs = new ArrayList<>();
        TreeSet<String> extraPackages = new TreeSet<>();
        for (String g : groups) {
            String[] p = g.split(":");
            Path dir = Paths.get(p[0]);
            if (!Files.isDirectory(dir)) continue;
            Path classes = Paths.get(p[1]);
            boolean withRes = p.length > 2 && p[2].equals("res");
            Files.createDirectories(classes);
            List<Path> aars = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.aar")) { ds.forEach(aars::add); }
            Collections.sort(aars);
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path out = work.resolve(name);
                unzip(aar, out);
                String pkg = packageOf(out.resolve("AndroidManifest.xml"));
                boolean usesR = false;
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(jars::add); }
                }
                byte[] needle = pkg == null ? null : (pkg.replace('.', '/') + "/R$").getBytes("UTF-8");
                for (Path jar : jars) usesR |= extractClasses(jar, classes, needle);
                if (withRes) {
                    Path res = out.resolve("res");
                    boolean hasRes = false;
                    if (Files.isDirectory(res)) {
                        try (var s = Files.walk(res)) { hasRes = s.anyMatch(Files::isRegularFile); }
                    }
                    if (hasRes) resDirs.add(res.toString());
                    if ((hasRes || usesR) && pkg != null) extraPackages.add(pkg);
                }
            }
        }
        Path gen = Paths.get(opts.get("gen"));
        Path apk = Paths.get(opts.get("apk"));
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(opts.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "-M", opts.get("manifest"), "-I", opts.get("framework"),
                "-S", opts.get("res")));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        Files.writeString(apk.getParent().resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            System.err.println("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        Files.createDirectories(out);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path target = out.resolve(e.getName()).normalize();
                if (!target.startsWith(out)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean extractClasses(Path jar, Path classes, byte[] needle) throws IOException {
        boolean found = false;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path target = classes.resolve(e.getName()).normalize();
                if (!target.startsWith(classes)) throw new IOException("bad zip entry " + e.getName());
                byte[] data = in.readAllBytes();
                if (needle != null && !found && e.getName().endsWith(".class") && contains(data, needle)) found = true;
                Files.createDirectories(target.getParent());
                Files.write(target, data);
            }
        }
        return found;
    }

    static boolean contains(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= data.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }
}
