#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AAR dependencies that dependency:build-classpath
# listed (classes into target/classes, test-only ones into target/test-classes) and runs Debian's
# aapt once over the app's and the libraries' resources, giving R for every package and the
# resources apk (with the assets) that Robolectric reads.
set -euo pipefail
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
main=$(tr ':' '\n' < $t/aars-main.txt)
for aar in $(tr ':' '\n' < $t/aars-test.txt); do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    dest=$t/test-classes
    if grep -qxF "$aar" <<< "$main"; then
        dest=$t/classes
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
        if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/*'; fi
    done
done
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J $t/generated-sources/r -F $t/resources.apk
