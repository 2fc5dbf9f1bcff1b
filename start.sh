#!/usr/bin/env bash
# Starts the app under Robolectric (its host here): the stub servers on this machine, then the activity named
# (default: the launcher). Usage: bash start.sh [activity class] [key=value,... intent extras]
# Environment: CLICK=id,id (views to tap in order), RUN_SECONDS (looper time per step, default 5).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.logging=stdout \
  -Dactivity="${1:-}" -Dextras="${2:-}" -Dclick="${CLICK:-}" -Dseconds="${RUN_SECONDS:-5}"
