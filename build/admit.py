#!/usr/bin/env python3
"""Brings into the build what compiles: finds the largest set of src/main/java files that compile
together (kotlinc, then javac, with the served libraries, stubs/ and the generated R, dropping the
files with errors until none are left) and rewrites build/left-out.txt as the rest.
Run from the project root after `mvn -B -q compile`. Usage: admit.py [--keep-out PATH_PREFIX ...]
"""
import os, re, subprocess, sys, glob, shutil
ROOT = os.getcwd()
SRC = os.path.join(ROOT, "src", "main", "java")
OUT = os.path.join(ROOT, "target", "admit")
cp = open(os.path.join(ROOT, "target", "classpath.txt")).read().strip()
# the AARs' own classes only (target/classes may hold stale app classes)
cp += ":" + ":".join(glob.glob(os.path.join(ROOT, "target", "aars", "*", "classes.jar")) + glob.glob(os.path.join(ROOT, "target", "aars", "*", "libs", "*.jar")))
keep_out = sys.argv[2:] if len(sys.argv) > 2 and sys.argv[1] == "--keep-out" else []
extra = [os.path.join(ROOT, "stubs"), os.path.join(ROOT, "target", "generated-sources", "r")]
def all_files():
    res = []
    for f, _, ns in os.walk(SRC):
        for n in ns:
            if n.endswith((".java", ".kt")) and not re.search(r"\.\d+\.java$", n):
                rel = os.path.relpath(os.path.join(f, n), SRC)
                if not any(rel.startswith(k) for k in keep_out):
                    res.append(rel)
    return set(res)
jars = [j for pattern in ("kotlin/kotlin-compiler-embeddable/2.2.21/*.jar", "kotlin/kotlin-stdlib/2.2.21/*.jar",
        "kotlin/kotlin-script-runtime/2.2.21/*.jar", "kotlin/kotlin-reflect/1.6.10/*.jar",
        "kotlin/kotlin-daemon-embeddable/2.2.21/*.jar", "intellij/deps/trove4j/*/*.jar",
        "kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar", "annotations/13.0/*.jar")
        for j in glob.glob(os.path.join(os.path.expanduser("~/.m2/repository/org/jetbrains"), pattern)) if not j.endswith("-sources.jar")]
def kotlin(S):
    shutil.rmtree(os.path.join(OUT, "k"), ignore_errors=True)
    files = [os.path.join(SRC, f) for f in S]
    if not any(f.endswith(".kt") for f in files):
        return set(), True
    lst = os.path.join(OUT, "k.args"); os.makedirs(OUT, exist_ok=True)
    open(lst, "w").write("\n".join(['-nowarn', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-cp', cp, '-d', os.path.join(OUT, "k")] + files + extra))
    r = subprocess.run(["java", "-cp", ":".join(jars), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + lst], capture_output=True, text=True)
    errs = "\n".join(l for l in r.stderr.splitlines() if "error" in l or l.startswith("e:"))
    bad = set(os.path.relpath(os.path.join(ROOT, m.group(1)), SRC) for m in re.finditer(r"^(?:e: )?(?:file://)?(\S*src/main/java/\S+\.(?:kt|java)):\d+", errs, re.M))
    if r.returncode != 0 and not bad:
        print("kotlin failed without file errors:\n" + r.stderr[-3000:]); sys.exit(1)
    return bad, r.returncode == 0
def java(S):
    shutil.rmtree(os.path.join(OUT, "j"), ignore_errors=True)
    files = [os.path.join(SRC, f) for f in S if f.endswith(".java")]
    files += [os.path.join(d, n) for e in extra for d, _, ns in os.walk(e) for n in ns if n.endswith(".java")]
    lst = os.path.join(OUT, "j.args")
    open(lst, "w").write("\n".join(files))
    r = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-d", os.path.join(OUT, "j"),
                        "-cp", cp + ":" + os.path.join(OUT, "k"), "@" + lst], capture_output=True, text=True)
    bad = set(os.path.relpath(m.group(1), SRC) for m in re.finditer(r"^(" + re.escape(SRC) + r"/\S+\.java):\d+: error", r.stderr, re.M))
    if r.returncode != 0 and not bad:
        print("javac failed without file errors:\n" + r.stderr[-3000:]); sys.exit(1)
    return bad
S = all_files()
total = len(S)
while True:
    kb, ok = kotlin(S)
    if kb:
        S -= kb; print("kotlin: -%d -> %d" % (len(kb), len(S)), flush=True); continue
    jb = java(S)
    if jb:
        S -= jb; print("java: -%d -> %d" % (len(jb), len(S)), flush=True); continue
    break
alls = set()
for f, _, ns in os.walk(SRC):
    for n in ns:
        if n.endswith((".java", ".kt")):
            alls.add(os.path.relpath(os.path.join(f, n), SRC))
out = sorted(alls - S)
# collapse whole folders that are entirely out
def collapse(paths, alls):
    folders = {}
    for p in alls:
        d = os.path.dirname(p)
        while d:
            folders.setdefault(d, [0, 0]); folders[d][0] += 1
            if p in paths: folders[d][1] += 1
            d = os.path.dirname(d)
    full = sorted(d for d, (n, o) in folders.items() if n == o)
    tops = [d for d in full if not any(d.startswith(f + "/") for f in full if f != d)]
    res = [d + "/" for d in tops] + [p for p in paths if not any(p.startswith(t + "/") for t in tops)]
    return sorted(res)
lines = collapse(set(out), alls)
header = [l for l in open(os.path.join(ROOT, "build", "left-out.txt")).read().splitlines() if l.startswith("#")]
open(os.path.join(ROOT, "build", "left-out.txt"), "w").write("\n".join(header + lines) + "\n")
print("compiled %d of %d; left out %d files" % (len(S), len(alls), len(alls) - len(S)))
