#!/usr/bin/env python3
"""Gap report: compiles every source file, the left-out ones too, and groups the errors.

Run `mvn -B -q compile` first (it lays the R classes, the AAR classes and target/classpath.txt).
Writes target/gaps/by-file.txt (each file with its errors) and target/gaps/by-symbol.txt (each
missing symbol with the files that miss it), and prints the totals.
"""
import collections
import glob
import os
import re
import shutil
import subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
OUT = os.path.join(TARGET, "gaps")
SOURCES = [os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs"),
           os.path.join(TARGET, "generated-sources", "r")]
KOTLIN = os.path.expanduser("~/.m2/repository/org/jetbrains")


def files(ext):
    return [os.path.join(f, n) for s in SOURCES for f, _, ns in os.walk(s) for n in ns if n.endswith(ext)]


def kotlin_errors(classpath):
    jars = [j for pattern in ("kotlin/kotlin-compiler-embeddable/2.2.21/*.jar", "kotlin/kotlin-stdlib/2.2.21/*.jar",
                              "kotlin/kotlin-script-runtime/2.2.21/*.jar", "kotlin/kotlin-reflect/1.6.10/*.jar",
                              "kotlin/kotlin-daemon-embeddable/2.2.21/*.jar", "intellij/deps/trove4j/*/*.jar",
                              "kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar", "annotations/13.0/*.jar")
            for j in glob.glob(os.path.join(KOTLIN, pattern)) if not j.endswith("-sources.jar")]
    # kotlinc writes no class when any file fails: the failing files are dropped and the rest
    # compiled again (a few rounds), so that javac sees the Kotlin classes that do compile
    bad = set()
    shutil.rmtree(os.path.join(OUT, "kotlin"), ignore_errors=True)
    for _ in range(4):
        sources = files(".java") + [f for f in files(".kt") if f not in bad]
        cmd = ["java", "-cp", ":".join(jars), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-nowarn", "-no-stdlib",
               "-no-reflect", "-jvm-target", "17", "-cp", classpath, "-d", os.path.join(OUT, "kotlin")] + sources
        text = subprocess.run(cmd, capture_output=True, text=True).stderr
        found = set()
        for m in re.finditer(r"^(?:e: file://)?(\S+\.kt):(\d+):\d+:? (?:error: )?(.*)$", text, re.M):
            sym = re.search(r"[Uu]nresolved reference:? '?([\w.]+)", m.group(3))
            found.add(os.path.abspath(m.group(1)))
            yield m.group(1), m.group(2), m.group(3), sym.group(1) if sym else None
        if not found:
            break
        bad |= found


def java_errors(classpath):
    args = os.path.join(OUT, "javac-files.txt")
    open(args, "w").write("\n".join(f for f in files(".java") if not re.search(r"\.\d+\.java$", f)))
    cmd = ["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
           "-XDshould-stop.ifError=FLOW", "-d", os.path.join(OUT, "java"),
           "-cp", classpath, "@" + args]
    text = subprocess.run(cmd, capture_output=True, text=True).stderr
    for m in re.finditer(r"^(/\S+\.java):(\d+): error: (.*)\n((?:(?!/\S+\.java:\d+: ).*\n)*)", text, re.M):
        symbol = re.search(r"symbol: +\w+ (\S+)", m.group(4))
        location = re.search(r"location: (?:class|interface|package) (\S+)", m.group(4))
        sym = symbol.group(1) if symbol else None
        if sym and location and "variable" not in m.group(4).split("symbol:")[1].split()[0]:
            sym = location.group(1) + "." + sym
        if m.group(3).startswith("package ") and m.group(3).endswith(" does not exist"):
            sym = m.group(3).split()[1]
        yield m.group(1), m.group(2), m.group(3), sym


def main():
    os.makedirs(OUT, exist_ok=True)
    classpath = open(os.path.join(TARGET, "classpath.txt")).read().strip()
    # the AARs' own classes, then the app's compiled classes (javac needs the Kotlin ones; sources
    # given on its command line win over these)
    classpath += ":" + ":".join(glob.glob(os.path.join(TARGET, "aars", "*", "classes.jar"))
                                + glob.glob(os.path.join(TARGET, "aars", "*", "libs", "*.jar")) + [os.path.join(OUT, "kotlin"), os.path.join(TARGET, "classes")])
    by_file, by_symbol = collections.defaultdict(list), collections.defaultdict(set)
    for errors in (kotlin_errors(classpath), java_errors(classpath)):
        for path, line, message, symbol in errors:
            rel = os.path.relpath(os.path.join(ROOT, path), ROOT)
            by_file[rel].append("%s: %s%s" % (line, message, " [%s]" % symbol if symbol else ""))
            if symbol:
                by_symbol[symbol].add(rel)
    with open(os.path.join(OUT, "by-file.txt"), "w") as out:
        for rel in sorted(by_file):
            out.write("%s (%d)\n" % (rel, len(by_file[rel])))
            out.writelines("    %s\n" % e for e in by_file[rel])
    with open(os.path.join(OUT, "by-symbol.txt"), "w") as out:
        for symbol, users in sorted(by_symbol.items(), key=lambda kv: (-len(kv[1]), kv[0])):
            out.write("%s (%d): %s\n" % (symbol, len(users), " ".join(sorted(users)[:5])))
    print("%d files with errors, %d missing symbols: see target/gaps/by-file.txt and by-symbol.txt"
          % (len(by_file), len(by_symbol)))


if __name__ == "__main__":
    main()
