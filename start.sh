#!/usr/bin/env bash
# The start: builds the app, runs the server stand-in as a process beside it, then opens the app
# from its launcher under Robolectric (AppStart), keeping PNGs of what the screen shows under
# target/start/. Usage: ./start.sh [port]   (the stand-in's port, default 8686)
set -euo pipefail
cd "$(dirname "$0")"
port=${1:-8686}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start-cp.txt -Dmdep.includeScope=test
java -cp "target/test-classes:target/classes:$(cat target/start-cp.txt)" com.lornevo.server.StandInServer "$port" &
server=$!
trap 'kill $server' EXIT
url=http://127.0.0.1:$port/domain.json
until curl -sf "$url" >/dev/null; do sleep 0.2; done
mvn -B -q surefire:test -Dtest=AppStart -Dlornevo.domain_json_url="$url"
ls target/start/
