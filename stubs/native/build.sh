#!/usr/bin/env bash
# Builds the stand-in of the SKFace native library (skface.c) for this machine (x86-64 or Arm) with the system C
# compiler: writes <out dir>/libSKFace.so. Tests load it through -Djava.library.path=<out dir>.
# usage: stubs/native/build.sh <out dir>
set -euo pipefail
out=${1:-target/native}
here=$(cd "$(dirname "$0")" && pwd)
java_home=${JAVA_HOME:-}
if [ ! -f "$java_home/include/jni.h" ]; then
  java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
cc -O2 -fPIC -shared -Wall -Wno-unused-parameter -Wno-unused-variable \
  -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$out/libSKFace.so" "$here/skface.c" -lm
