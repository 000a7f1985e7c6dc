#!/bin/bash
# The phone stand-in's start (README, "Start"): Robolectric hosts the app, stubs/device does what a
# phone and its user do. Builds the app, then runs it with the server stand-in in the same process.
# Commands come on standard input, one a line, e.g.
#   printf 'screen\nwait 3000\nquit\n' | bash build/phone.sh
# Maven's output goes to stderr, so standard output holds the phone's screens.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mvn -q -B -f "$ROOT/pom.xml" test-compile </dev/null >&2
CP_FILE="$ROOT/target/phone-classpath.txt"
if [ ! -s "$CP_FILE" ] || [ "$ROOT/pom.xml" -nt "$CP_FILE" ]; then
  mvn -q -B -f "$ROOT/pom.xml" dependency:build-classpath -Dmdep.includeScope=test \
    -Dmdep.outputFile="$CP_FILE" </dev/null >&2
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 -Dsun.stdout.encoding=UTF-8 \
  -cp "$ROOT/target/test-classes:$ROOT/target/classes:$(cat "$CP_FILE")" \
  com.tortatix.movies.device.Phone
