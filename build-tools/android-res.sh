#!/usr/bin/env bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
#  1. unzips every AAR listed by dependency:build-classpath into $AAR_DIR/<name>/ and patches
#     its res/ so that aapt v1 accepts it (fix_res)
#  2. classes.jar + libs/*.jar of each AAR -> $CLASSES_DIR; test-only AARs -> $TEST_CLASSES_DIR
#     (javac and surefire cannot read classes inside an .aar)
#  3. data-binding layouts of the app (<layout> files) are turned into plain layouts
#  4. aapt v1 (Debian package "aapt") compiles app res + all AAR res against framework-res.apk
#     (API 29) into a binary resources apk ($OUT_APK, loaded by Robolectric through
#     com/android/tools/test_config.properties) and writes R.java into $GEN_DIR for the app
#     package and, via --extra-packages, for every library package whose R class is used by
#     library bytecode (plus $EXTRA_R_PACKAGES, colon-separated, if app code needs more).
# Needs: aapt, android-framework-res, unzip, perl  (apt-get install -y aapt android-framework-res unzip)
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${MANIFEST:?}" "${APP_RES:?}" "${AAR_MAIN_LIST:?}" "${AAR_ALL_LIST:?}" "${AAR_DIR:?}"
: "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${OUT_APK:?}"
: "${EXTRA_R_PACKAGES:=}"   # pom property android.extra.r.packages
: "${APP_ASSETS:=}"         # src/main/assets, packed into the apk when present

die() { echo "android-res.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null 2>&1 || die "aapt not found; run: apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing; run: apt-get install -y android-framework-res"
command -v unzip >/dev/null 2>&1 || die "unzip not found; run: apt-get install -y unzip"
command -v perl >/dev/null 2>&1 || die "perl not found"

script_id=$(sha1sum < "$0" | cut -c1-40)
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t main_aars < <(read_list "$AAR_MAIN_LIST")
mapfile -t all_aars < <(read_list "$AAR_ALL_LIST")

# Library resources are built for AAPT2 and API 31+; make them acceptable to aapt v1 + API 29.
fix_res() {
  local res=$1
  # framework-res.apk is API 29: drop qualifier dirs for API 30+ (values-v31, color-v31, ...)
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # values:
  #  - <id name="x"/> is unknown to aapt v1 -> <item type="id" name="x"/>
  #  - format="..." on an android: attr inside <declare-styleable> counts as a redefinition
  #    ("Attribute "android:alpha" has already been defined")
  #  - <dimen>30%</dimen> ("Fraction types not allowed") -> <item type="dimen" format="fraction">
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # layouts etc.: aapt v1 needs @+id for ids referenced before they are declared in the file
  find "$res" -name '*.xml' -type f ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # android:lStar (API 31, androidx.core >= 1.7) does not exist in the API-29 framework: remove
  # it from declare-styleable and color state lists (app:lStar stays; R.java alias added below)
  find "$res" -name '*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<attr name="android:lStar"[[:space:]]*/>##g' -e 's#[[:space:]]android:lStar="[^"]*"##g'
  # <macro> (AAPT2 only, Material >= 1.8): inline every @macro/x and delete the definitions
  perl -MFile::Find -e '
    my (%m, %t);
    find(sub { $t{$File::Find::name} = do { local (@ARGV, $/) = ($_); <> } if /\.xml\z/ && -f }, $ARGV[0]);
    for my $x (values %t) { $m{$1} = $2 while $x =~ m{<macro\s+name="([^"]+)"\s*>\s*(.*?)\s*</macro>}gs }
    exit 0 unless %m;
    for my $f (keys %t) {
      my $x = $t{$f};
      $x =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
      for (1 .. 5) { $x =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
      next if $x eq $t{$f};
      open my $h, ">", $f or die "$f: $!"; print $h $x; close $h;
    }' "$res"
}

# unzip one AAR into $AAR_DIR/<file name without .aar> (again only if the AAR or this script changed)
explode() {
  local aar=$1 dir
  dir="$AAR_DIR/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ "$(cat "$dir/.done")" != "$script_id" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then fix_res "$dir/res"; fi
    echo "$script_id" > "$dir/.done"
  fi
  echo "$dir"
}

# classes.jar + libs/*.jar of an exploded AAR -> a class output directory (once; the marker
# lives in the output directory, so wiping that directory brings the classes back)
copy_classes() {
  local dir=$1 dest=$2 jar marker
  marker="$dest/.aar-classes/$(basename "$dir")"
  if [ -f "$marker" ] && [ "$marker" -nt "$dir/.done" ]; then return 0; fi
  mkdir -p "$dest/.aar-classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$dest"; fi
  done
  touch "$marker"
}

manifest_package() {
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'
}

mkdir -p "$AAR_DIR"
lib_dirs=()
for aar in "${main_aars[@]}"; do
  d=$(explode "$aar"); lib_dirs+=("$d"); copy_classes "$d" "$CLASSES_DIR"
done
for aar in "${all_aars[@]}"; do
  case " ${main_aars[*]} " in *" $aar "*) continue ;; esac
  d=$(explode "$aar"); copy_classes "$d" "$TEST_CLASSES_DIR"
done

# skip aapt (and with it javac's full recompile of R) when nothing it reads has changed
stamp_file="$AAR_DIR/.aapt-inputs"
stamp=$( { printf '%s\n' "$script_id" "${main_aars[@]}" "$EXTRA_R_PACKAGES" "$AAPT" "$FRAMEWORK_RES";
           find "$APP_RES" "$MANIFEST" ${APP_ASSETS:+$(ls -d "$APP_ASSETS" 2>/dev/null)} -type f -printf '%p %T@ %s\n' | LC_ALL=C sort; } | sha1sum)
if [ -f "$OUT_APK" ] && [ -d "$GEN_DIR" ] && [ -f "$stamp_file" ] && [ "$(cat "$stamp_file")" = "$stamp" ]; then
  echo "android-res.sh: resources up to date"; exit 0
fi

# data-binding layouts (<layout> root): what the data-binding compiler does before aapt, on a copy
# of the app res: drop the <layout> wrapper and its <data> block, and give the layout's root view
# the tag "layout/<name>_0" that the generated DataBinderMapperImpl checks; a view with binding
# expressions ("@{...}", evaluated by its binding class) loses them and is tagged "binding_<n>"
app_res_dir="$(dirname "$OUT_APK")/app-res"
rm -rf "$app_res_dir"; mkdir -p "$app_res_dir"; cp -r "$APP_RES"/. "$app_res_dir"/
find "$app_res_dir" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r perl -0pi -e '
  my ($name) = $ARGV =~ m{([^/]+)\.xml\z};
  if (s{<layout\b([^>]*)>}{}s) {
    my $ns = $1;
    s{</layout>\s*}{}s;
    s{<data\b.*?</data>\s*|<data\b[^>]*/>\s*}{}s;
    s{(<[A-Za-z][\w.]*)}{$1$ns android:tag="layout/${name}_0"}s;
    my $n = 0;
    s{<([A-Za-z][\w.]*)(\s[^>]*?="\@\{[^>]*?)(/?>)}{my ($e, $a, $end) = ($1, $2, $3);
      $a =~ s{\s+[\w:]+="\@\{[^"]*\}"}{}g;
      $a .= " android:tag=\"binding_" . ++$n . "\"" unless $a =~ /android:tag=/; "<$e$a$end"}ge;
  }'

# -S order: app res first (aapt v1: the first match wins), then every library res dir
res_args=(-S "$app_res_dir")
pkgs=()
for d in "${lib_dirs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(manifest_package "$d/AndroidManifest.xml"); if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done

# library packages whose R class is referenced by any library bytecode
pattern_file=$(mktemp); trap 'rm -f "$pattern_file"' EXIT
printf '%s\n' "${pkgs[@]}" | sort -u | sed 's#\.#/#g; s#$#/R$#' > "$pattern_file"
used=$(for d in "${lib_dirs[@]}"; do
         for jar in "$d/classes.jar" "$d"/libs/*.jar; do
           if [ -f "$jar" ]; then unzip -p "$jar" '*.class' 2>/dev/null || true; fi
         done
       done | { grep -a -o -F -f "$pattern_file" || true; } | sort -u | sed 's#/R\$$##; s#/#.#g')
extra=$(printf '%s\n' $used $(echo "$EXTRA_R_PACKAGES" | tr ':' ' ') | sed '/^$/d' | sort -u | paste -sd: -)

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$OUT_APK")"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" \
  -J "$GEN_DIR" ${extra:+--extra-packages "$extra"} -F "$OUT_APK" \
  $( [ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ] && echo -A "$APP_ASSETS" )

# R index alias for the android:lStar styleable entry removed in fix_res (androidx.core >= 1.7
# reads R.styleable.ColorStateListItem_android_lStar; it now resolves to app:lStar)
{ grep -rlE --include=R.java 'int ColorStateListItem_lStar *=' "$GEN_DIR" || true; } | xargs -r sed -i -E \
  's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar *= *([^;]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'

echo "$stamp" > "$stamp_file"
echo "android-res.sh: ${#lib_dirs[@]} AARs; R.java for the app and: ${extra:-<none>}"
