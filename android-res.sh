#!/bin/bash
# Android resources for a Maven build without the SDK (Debian aapt2 + unpacked AARs).
# $1 = target dir. Needs: target/aars/*.aar (dependency:copy-dependencies), src/main/res,
#      src/main/AndroidManifest.xml, ANDROID_JAR (framework resources to link against).
# Out: target/classes/** (classes of every AAR), target/android/resources.ap_ (binary resources),
#      target/generated-sources/r/**/R.java (app R + one R per library package, same ids),
#      target/test-classes/com/android/tools/test_config.properties (read by Robolectric).
set -euo pipefail
T=$1; B=$(cd "$(dirname "$0")" && pwd); O=$T/android; G=$T/generated-sources/r
FW=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$O/flat" "$G"
overlays=(); libs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aars/$n
  if [ ! -d "$d" ]; then   # unpack once; classes go straight into target/classes (on every class path)
    unzip -qq -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null  # keep META-INF/*.kotlin_module: kotlinc needs it for top-level funs
    done
    # aapt2 from Android 10 knows no <macro> (material 1.12): inline @macro/x and drop the definitions
    if grep -rq '<macro ' "$d/res" 2>/dev/null; then
      perl -ne 'print "$1\t$2\n" if /<macro name="([^"]+)">([^<]*)<\/macro>/' "$d"/res/values*/*.xml > "$d/macros.tsv"
      grep -rl -e '@macro/' -e '<macro ' "$d/res" | M="$d/macros.tsv" xargs perl -i -e '
        open(M, "<", $ENV{M}); while(<M>){ chomp; my($k,$v)=split(/\t/,$_,2); $m{$k}=$v } close M;
        while(<>){ next if /<macro name=/; s/\@macro\/(\w+)/exists $m{$1} ? $m{$1} : die "macro $1"/ge; print }'
    fi
    # framework-res.apk of Debian is API 29: drop what needs API 31+ (only when linking against it)
    if [[ $FW == *framework-res.apk ]]; then
      rm -rf "$d"/res/*-v3[1-9] "$d"/res/*-v3[1-9]-* "$d"/res/*-v[4-9][0-9]
      [ -d "$d/res" ] && grep -rl 'android:lStar' "$d/res" | xargs -r sed -i '/<attr name="android:lStar"\/>/d' || true
    fi
  fi
  [ -d "$d/res" ] && { [ -f "$O/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$O/flat/$n.zip"; overlays+=(-R "$O/flat/$n.zip"); }
  [ -s "$d/R.txt" ] && libs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)=$d/R.txt")
done
aapt2 compile --dir "$B/src/main/res" -o "$O/flat/app.zip"
aapt2 link -o "$O/resources.ap_" -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$O/flat/app.zip" --java "$G" \
  --min-sdk-version 24 --target-sdk-version 35 --output-text-symbols "$O/R.txt" 2>&1 | grep -v -e '^warn' -e 'Unknown chunk type' >&2 || true
[ -s "$O/resources.ap_" ] || exit 1
# one R class per library package, holding the symbols of that library's R.txt with the final ids
perl -e '
  my ($final, $gen, @libs) = @ARGV; my (%v, %pk);
  open F, "<", $final or die; while (<F>) { chomp; my ($jt, $t, $n, $val) = split / /, $_, 4; $v{"$t $n"} = [$jt, $val] } close F;
  for (@libs) { my ($p, $f) = split /=/, $_, 2; open L, "<", $f or die;
    while (<L>) { my (undef, $t, $n) = split / /; $pk{$p}{$t}{$n} = 1 } close L }
  for my $p (keys %pk) { my $dir = "$gen/" . ($p =~ s/\./\//gr); system("mkdir", "-p", $dir);
    open J, ">", "$dir/R.java" or die; print J "package $p;\n\npublic final class R {\n  private R() {}\n";
    for my $t (sort keys %{$pk{$p}}) { print J "  public static final class $t {\n    private $t() {}\n";
      for my $n (sort keys %{$pk{$p}{$t}}) { my $e = $v{"$t $n"};
        # API-29 fallback: android:lStar was dropped; let S_android_lStar read S_lStar (the compat attr) instead
        $e = $v{"$t $1$2"} if !$e && $t eq "styleable" && $n =~ /^(\w+_)android_(lStar)$/;
        $e or do { $miss++; next };
        print J $e->[0] eq "int" ? "    public static final int $n = $e->[1];\n" : "    public static final int[] $n = $e->[1];\n" }
      print J "  }\n" } print J "}\n"; close J }
  print STDERR "R: $miss stale library symbols not in the app (e.g. removed in newer appcompat)\n" if $miss;' "$O/R.txt" "$G" "${libs[@]}"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$O/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=dramelio.miefectivo
P
