#!/usr/bin/env bash
# Starts the app on the device stand-in (Robolectric) with the API stand-in server and performs
# the actions given, printing the screen after each. Example:
#   ./run.sh click:privacy_checkbox click:go menu:城市 shot:city
# A shot:NAME action writes target/screenshots/NAME.png (native graphics).
set -euo pipefail
cd "$(dirname "$0")"
graphics=LEGACY
case " $* " in *" shot:"*) graphics=NATIVE ;; esac
mvn -q -B test -Dtest=standin.DeviceRun -Dsurefire.failIfNoSpecifiedTests=false \
  -Drobolectric.graphicsMode="$graphics" -Ddevice.actions="$*" 2>&1 \
  | grep -v -e '^WARNING' -e 'Invalid ID 0x00000000' -e 'Robolectric\] WARN' -e '^android-prepare' -e '^.\[0m$'
