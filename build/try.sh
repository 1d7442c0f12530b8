#!/usr/bin/env bash
# Tries candidate files against the build: build/try.sh NAME CANDIDATES [ROUNDS]
# CANDIDATES holds paths relative to src/main/java, one a line. The lists in $LISTS (default: every
# build/lists/*.txt) and the candidates compile together in /tmp/try-NAME; each file with an error is
# dropped and the rest tried again, until a round is clean or ROUNDS (default 6) run out.
# Results in /tmp/try-NAME: ok.txt (candidates that compiled), errors.txt (each dropped file's errors).
set -uo pipefail
NAME=${1:?name}; CAND=$(readlink -f "${2:?candidates}"); ROUNDS=${3:-6}
B=/tmp/try-$NAME; mkdir -p "$B"; cp "$CAND" "$B/cand.txt"; : > "$B/errors.txt"
for r in $(seq 1 "$ROUNDS"); do
  mvn -B -o -q compile -DbuildDir="$B/t" -Dlists="${LISTS:-*} $B/cand.txt" > "$B/log.txt" 2>&1 && { echo "round $r: clean"; break; }
  # Kotlin: "e: file:///…/src/PATH:L:C msg"; javac: "[ERROR] /…/src/PATH:[L,C] msg"
  grep -oE "^(e: file://)?$B/t/src/[^:]+:[0-9]+:[0-9]+ .*|^\[ERROR\] $B/t/src/[^:]+:\[[0-9,]+\] .*" "$B/log.txt" \
    | sed -E "s#^(e: file://|\[ERROR\] )##; s#^$B/t/src/##" > "$B/round.txt"
  cut -d: -f1 "$B/round.txt" | sort -u > "$B/bad.txt"
  if [ ! -s "$B/bad.txt" ]; then echo "round $r: failed with no file error; see $B/log.txt"; tail -20 "$B/log.txt"; exit 1; fi
  cat "$B/round.txt" >> "$B/errors.txt"
  grep -v -x -F -f "$B/bad.txt" "$B/cand.txt" > "$B/cand2.txt"; mv "$B/cand2.txt" "$B/cand.txt"
  if ! grep -q -x -F -f "$B/bad.txt" "$CAND"; then echo "round $r: errors in files outside the candidates:"; cat "$B/bad.txt"; exit 1; fi
  echo "round $r: dropped $(wc -l < "$B/bad.txt"), $(wc -l < "$B/cand.txt") left"
done
cp "$B/cand.txt" "$B/ok.txt"
echo "ok: $(wc -l < "$B/ok.txt") of $(wc -l < "$CAND") in $B/ok.txt; errors in $B/errors.txt"
