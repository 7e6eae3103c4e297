#!/usr/bin/env bash
# The app's start: builds, then boots the app under Robolectric (its host here) beside the stand-in
# server, and reads console commands from standard input (README).
# Usage: tools/start.sh [-Dgft.server=URL to use another server] [< script]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED "$@" -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  org.junit.runner.JUnitCore com.rennero.host.Console
