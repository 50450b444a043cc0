#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path and makes R with aapt.
set -euo pipefail
target="$1"
root="$(pwd)"
classes="$target/classes"
mkdir -p "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
extra=()
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    out="$classes"
    # test-only AARs (androidx.test, which Robolectric needs) go with the test classes
    case "$name" in monitor-*|espresso-*) out="$target/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$out" && unzip -qo "$jar" -x 'META-INF/*')
    done
  fi
  case "$name" in
    expandableTextView*)
      res_args+=(-S "$dir/res")
      extra+=(com.ms.square.android.expandabletextview) ;;
  esac
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.dallaria.zcys
EOT
