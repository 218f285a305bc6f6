#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, puts the classes of every unpacked AAR into
# target/classes (Maven itself puts no AAR on a class path) and makes R and resources.ap_ with
# Debian's aapt from src/main/res and the AARs' res folders.
set -euo pipefail
mkdir -p "$1" && target=$(cd "$1" && pwd)
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r"
for file in "$target"/aar-files/*.aar; do
    dir="$target/aars/$(basename "$file" .aar)"
    if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -o -q "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" || true
    fi
done
res_args=()
packages=()
for aar in "$target"/aars/*/; do
    if [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.classes-unpacked" ]; then
        (cd "$target/classes" && unzip -o -q "$aar/classes.jar" -x 'META-INF/*')
        touch "$aar/.classes-unpacked"
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    -A "$root/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"
