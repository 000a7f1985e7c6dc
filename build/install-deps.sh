#!/bin/bash
# System packages the Maven build calls (Debian): aapt + framework-res.apk for build/aapt.sh, unzip.
# Not on a fresh java-maven machine: run once (as root) before `mvn test`, e.g. from .ci/run.
set -euo pipefail
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends "${need[@]}"
fi
