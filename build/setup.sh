#!/usr/bin/env bash
# Installs what the Android resource step needs (Debian's aapt, the framework resources it
# compiles against, unzip) when it is missing. Run as root; .ci/run runs it first.
set -euo pipefail
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null ||
   [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
