#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Unpacks every AAR that Maven resolved (target/aars.txt; those in JETIFY from their jetified
   copy in target/jetified): its classes go to target/classes
   (test-scope AARs to target/test-classes), its res to target/aars/<name>/res, with the few
   rewrites Debian's aapt1 needs.
2. Links src/main/res with every AAR's res by aapt against the API 29 framework-res.apk: full R
   classes for the app's own packages, target/resources.ap_ for Robolectric, and each library's R
   from its R.txt with the final ids.
3. Lays target/app-src: src/main/java less the files and folders named in build/left-out.txt.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = ["com.a3733.gamebox", "com.fxwff.yxh02", "cn.melsavio.libraries"]
# built against the pre-AndroidX support library: jetified before unpacking (android.support.v7 ->
# androidx.appcompat)
JETIFY = ["fm.jiecao:jiecaovideoplayer"]


def read_aars():
    aars = []
    for line in open(os.path.join(TARGET, "aars.txt"), encoding="utf-8"):
        parts = line.strip().split(" ")[0].split(":")
        if len(parts) >= 6 and parts[2] == "aar":
            aars.append({"ga": parts[0] + ":" + parts[1], "scope": parts[4], "path": ":".join(parts[5:])})
    return aars


def pom_deps(aar_path):
    pom = aar_path[:-4] + ".pom"
    if not os.path.exists(pom):
        return set()
    text = re.sub(r'xmlns="[^"]+"', "", open(pom, encoding="utf-8").read(), count=1)
    deps = ET.fromstring(text).find("dependencies")
    if deps is None:
        return set()
    return {d.findtext("groupId") + ":" + d.findtext("artifactId") for d in deps.findall("dependency")}


def fix_res(res):
    """Rewrites aapt2-era resource syntax that aapt1 rejects."""
    for folder, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
            if os.path.basename(folder).startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def jetified(aar_path):
    """The AAR rewritten to AndroidX by jetifier-standalone (npm package jetifier) in target/jetified."""
    out = os.path.join(TARGET, "jetified", os.path.basename(aar_path))
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(aar_path):
        if not shutil.which("jetifier-standalone"):
            sys.exit("jetifier-standalone not found (to jetify %s): npm install -g jetifier@2.0.0" % aar_path)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        subprocess.run(["jetifier-standalone", "-i", aar_path, "-o", out], check=True)
    return out


def unpack(aars):
    # compiled anew each time: no class of a former library or left-out file stays behind
    for folder in ("classes", "test-classes"):
        shutil.rmtree(os.path.join(TARGET, folder), ignore_errors=True)
    libs = []
    for aar in aars:
        out = os.path.join(TARGET, "aars", aar["ga"].replace(":", "_"))
        classes = os.path.join(TARGET, "test-classes" if aar["scope"] == "test" else "classes")
        path = jetified(aar["path"]) if aar["ga"] in JETIFY else aar["path"]
        stamp = os.path.join(out, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(path):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds a library's top-level functions through its .kotlin_module
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")
                                           or n.endswith(".kotlin_module")])
        package = ET.parse(os.path.join(out, "AndroidManifest.xml")).getroot().get("package")
        libs.append(dict(aar, dir=out, package=package, deps=pom_deps(aar["path"])))
    return libs


def dependents_first(libs):
    """Orders the libraries so that each comes before the ones it depends on."""
    by_ga = {lib["ga"]: lib for lib in libs}
    done, order = set(), []

    def visit(lib):
        if lib["ga"] in done:
            return
        done.add(lib["ga"])
        for dep in lib["deps"]:
            if dep in by_ga:
                visit(by_ga[dep])
        order.append(lib)

    for lib in libs:
        visit(lib)
    return list(reversed(order))


def link(libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(TARGET, "r-txt")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for lib in libs:
        if lib["scope"] != "test" and os.path.isdir(os.path.join(lib["dir"], "res")):
            cmd += ["-S", os.path.join(lib["dir"], "res")]
    cmd += ["--extra-packages", ":".join(OWN_PACKAGES[1:]), "--output-text-symbols", symbols,
            "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + result.stderr)
    return gen, os.path.join(symbols, "R.txt")


def library_r(libs, gen, app_symbols):
    """Writes each library's R from its own R.txt, with the ids the app's link gave."""
    final = {}
    for line in open(app_symbols, encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        final[(rtype, name)] = (kind, value)
    written = set(OWN_PACKAGES)
    for lib in libs:
        r_txt = os.path.join(lib["dir"], "R.txt")
        package = lib["package"]
        tree_r = os.path.join(SRC, *package.split("."), "R.java")
        if package in written or os.path.exists(tree_r) or not os.path.exists(r_txt):
            continue
        written.add(package)
        classes = {}
        for line in open(r_txt, encoding="utf-8"):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in final:
                classes.setdefault(parts[1], []).append(parts[2])
        out = ["package %s;\n\npublic final class R {" % package]
        for rtype, names in sorted(classes.items()):
            out.append("  public static final class %s {" % rtype)
            for name in names:
                kind, value = final[(rtype, name)]
                out.append("    public static final %s %s = %s;" % (kind, name, value))
            out.append("  }")
        out.append("}\n")
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(out))


def left_out():
    entries = []
    for line in open(os.path.join(ROOT, "build", "left-out.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            entries.append(line)
    return entries


def lay_sources():
    out = os.path.join(TARGET, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    files = set()
    for entry in skip:
        if not entry.endswith("/"):
            files.add(entry)
    folders = tuple(e for e in skip if e.endswith("/"))
    for folder, _, names in os.walk(SRC):
        rel_folder = os.path.relpath(folder, SRC).replace(os.sep, "/")
        rel_folder = "" if rel_folder == "." else rel_folder + "/"
        if folders and rel_folder.startswith(folders):
            continue
        for name in names:
            rel = rel_folder + name
            if rel in files or not name.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(folder, name), dest)


def main():
    libs = dependents_first(unpack(read_aars()))
    gen, symbols = link(libs)
    library_r(libs, gen, symbols)
    lay_sources()


if __name__ == "__main__":
    main()
