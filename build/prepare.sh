#!/usr/bin/env bash
# Prepares a build in BUILD_DIR (Maven's ${buildDir}):
#  1. copies the files named in build/lists/<LISTS>.txt (paths relative to src/main/java) into BUILD_DIR/src;
#  2. unpacks each AAR's classes onto the class path (BUILD_DIR/classes; test-only AARs into test-classes);
#  3. links src/main/res with every AAR's res through Debian's aapt: the app's R, each library's R,
#     and BUILD_DIR/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
B=${1:?build dir}; LISTS=${2:-*}
ROOT=$(pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$B/src"; mkdir -p "$B/src"
: > "$B/sources.txt"
set -f; names=($LISTS); set +f
for l in "${names[@]}"; do
  case "$l" in */*) pat="$l" ;; *) pat="build/lists/$l.txt" ;; esac
  for f in $pat; do [ -f "$f" ] && grep -v '^\s*\(#\|$\)' "$f" >> "$B/sources.txt" || true; done
done
sort -u -o "$B/sources.txt" "$B/sources.txt"
(cd src/main/java && tr '\n' '\0' < "$B/sources.txt" | xargs -0 -r cp --parents -t "$B/src")
# stand-ins for libraries that no registry serves: every source under stubs/*/src compiles with the app
for d in stubs/*/src; do [ -d "$d" ] && cp -r "$d/." "$B/src/"; done

# 2. AAR classes and resources
mkdir -p "$B/classes" "$B/test-classes" "$B/aar-x"
stamp="$B/aar-x/.done"
if [ ! -f "$stamp" ] || [ -n "$(find "$B/aars" -name '*.aar' -newer "$stamp")" ]; then
  for aar in "$B"/aars/all/*.aar; do
    name=$(basename "$aar" .aar); x="$B/aar-x/$name"
    rm -rf "$x"; mkdir -p "$x"
    unzip -q -o "$aar" -d "$x" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    if [ -f "$B/aars/main/$name.aar" ]; then dest="$B/classes"; else dest="$B/test-classes"; fi
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    # keep the Kotlin module files: they carry top-level functions' facades
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
    done
    # aapt (API 29) rejects some newer forms in library values
    if [ -d "$x/res" ]; then
      # folders for API 30 and later name framework resources that API 29's framework-res lacks
      find "$x/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      find "$x/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e '/android:lStar/d' \
        -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
      # <macro> (newer than aapt): each @macro/x reference takes the macro's value
      python3 - "$x/res" <<'PY'
import os, re, sys
res = sys.argv[1]; files = []
for d, _, fs in os.walk(res):
    files += [os.path.join(d, f) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    t = open(f, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()
ids = set()
for f in files:
    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(f, encoding='utf-8').read()))
if ids:  # aapt wants an id declared before a layout refers to it with @id/
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'aapt_ids.xml'), 'w') as out:
        out.write('<resources>\n' + ''.join('<item name="%s" type="id"/>\n' % i for i in sorted(ids)) + '</resources>\n')
if macros:
    for f in files:
        t = open(f, encoding='utf-8').read()
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(3):
            u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), u)
        if u != t:
            open(f, 'w', encoding='utf-8').write(u)
PY
    fi
  done
  touch "$stamp"
fi

# 3. resources
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
R="$B/generated-sources/r"; rm -rf "$R"; mkdir -p "$R"
args=(); pkgs=()
for x in "$B"/aar-x/*/; do
  name=$(basename "$x")
  [ -f "$B/aars/main/$name.aar" ] || continue
  [ -d "$x/res" ] && args+=(-S "$x/res")
  if [ -f "$x/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# packages of the project's own code that import an R of their own (build/r-packages.txt)
[ -f build/r-packages.txt ] && while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -v '^#' build/r-packages.txt)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$R" --extra-packages "$extra" -F "$B/resources.ap_"
# aapt 29 drops android:lStar, whose index androidx.core reads: it points at the lStar slot of the same styleable
grep -rl 'int ColorStateListItem_lStar = ' "$R" | xargs -r sed -i 's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.dalnenia.shkmalls
P
echo "prepare: $(wc -l < "$B/sources.txt") source files, ${#pkgs[@]} library packages"
