#!/usr/bin/env bash
# Developer check while parts do not compile yet: compiles the whole tree (build/excluded.txt
# ignored) in a private build directory and prints the compiler errors. If Kotlin fails, javac
# still runs over the Java sources, against the newest Kotlin classes that once compiled
# (/tmp/kotlin-last-good), so Java errors show too.
# Usage: build/check.sh OUTDIR [FILE.kt ...]   (errors in OUTDIR/kotlin-errors.txt and
# OUTDIR/javac-errors.txt). With Kotlin files named (paths under src/main/java), every other
# Kotlin file is left out, so those few can be checked while the rest does not compile yet.
set -uo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$(readlink -f "${1:?usage: build/check.sh OUTDIR}")
mkdir -p "$out"
cd "$top"
list=/dev/null
if [ $# -gt 1 ]; then
  shift
  list=$out/only-list.txt
  (cd src/main/java && find . -name '*.kt' | sed 's|^\./||') | grep -vxF -f <(printf '%s\n' "$@" | sed 's|^src/main/java/||') > "$list"
fi
EXCLUDED_LIST=$list mvn -o -q -B -pl app compile -Dapp.build.dir="$out" > "$out/mvn.log" 2>&1
grep -E '^\[ERROR\] /' "$out/mvn.log" | grep '\.kt:\[' | sed "s|$out/main-java/|src/main/java/|" > "$out/kotlin-errors.txt"
if [ -s "$out/kotlin-errors.txt" ]; then
  [ -s /tmp/smk-classpath.txt ] || mvn -o -q -B -pl app dependency:build-classpath -Dmdep.outputFile=/tmp/smk-classpath.txt > /dev/null 2>&1
  cp=$(cat /tmp/smk-classpath.txt)
  [ -d /tmp/kotlin-last-good ] && cp="$cp:/tmp/kotlin-last-good"
  rm -rf "$out/javac-classes"; mkdir -p "$out/javac-classes"
  find "$out/main-java" "$top/stubs" "$out/generated-sources/r" -name '*.java' > "$out/javac-files.txt"
  javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/javac-classes" -cp "$cp" @"$out/javac-files.txt" 2>&1 \
    | sed "s|$out/main-java/|src/main/java/|" > "$out/javac-errors.txt"
elif [ "$list" = /dev/null ]; then
  # Kotlin compiled: keep its classes for the javac-only runs of others.
  rm -rf /tmp/kotlin-last-good.new && cp -r "$out/classes" /tmp/kotlin-last-good.new \
    && rm -rf /tmp/kotlin-last-good && mv /tmp/kotlin-last-good.new /tmp/kotlin-last-good
fi
if [ ! -s "$out/kotlin-errors.txt" ]; then
  grep -E '^\[ERROR\] /' "$out/mvn.log" | grep '\.java' | sed "s|$out/main-java/|src/main/java/|" > "$out/javac-errors.txt"
fi
echo "kotlin errors: $(wc -l < "$out/kotlin-errors.txt")  javac error lines: $(grep -c 'error' "$out/javac-errors.txt")"
if grep -q 'BUILD FAILURE\|Failed to execute goal' "$out/mvn.log" && [ ! -s "$out/kotlin-errors.txt" ] && ! grep -q 'error' "$out/javac-errors.txt"; then
  echo "the build failed before compiling:"; grep '^\[ERROR\]' "$out/mvn.log" | head -5
fi
