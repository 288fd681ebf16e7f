# Stand-in for the shared behaviour of the coding-engine CLIs (codex, claude) on a user's server:
# sourced by the stand-in scripts next to it. Pure bash + coreutils.

# JSON string body of $1 (no quotes).
jesc() {
  local s=$1
  s=${s//\\/\\\\}; s=${s//\"/\\\"}; s=${s//$'\n'/\\n}; s=${s//$'\r'/\\r}; s=${s//$'\t'/\\t}
  printf '%s' "$s"
}

# The first string value of key $1 in the JSON text $2, unescaped.
jstr() {
  local m v
  m=$(printf '%s' "$2" | grep -oE "\"$1\"[[:space:]]*:[[:space:]]*\"([^\"\\\\]|\\\\.)*\"" | head -n 1) || true
  [ -z "$m" ] && return 1
  v=${m#*:}; v=${v#*\"}; v=${v%\"}
  v=${v//\\\\/$'\001'}; v=${v//\\\"/\"}; v=${v//\\n/$'\n'}; v=${v//\\t/$'\t'}; v=${v//\\\//\/}; v=${v//$'\001'/\\}
  printf '%s' "$v"
}

new_id() { cat /proc/sys/kernel/random/uuid; }

# Does what the prompt asks, in the current directory, and prints the answer:
#   "write NAME [TEXT]"  creates the file NAME;  "sleep N"  works for N seconds;
#   "fail [WHY]"  fails (status 1);  anything else is answered from its words.
answer() {
  local prompt=$1 first rest
  first=${prompt%% *}; rest=${prompt#"$first"}; rest=${rest# }
  case "$first" in
    write)
      local name=${rest%% *} text=${rest#*" "}
      [ "$text" = "$rest" ] && text="written by the engine"
      printf '%s\n' "$text" > "$name" || return 1
      printf 'Wrote %s (%s bytes).' "$name" "$(wc -c < "$name" | tr -d ' ')" ;;
    sleep)
      sleep "${rest:-1}"; printf 'Slept %s s.' "${rest:-1}" ;;
    fail)
      printf 'Failed: %s' "${rest:-asked to fail}"; return 1 ;;
    *)
      local words
      words=$(printf '%s' "$prompt" | wc -w | tr -d ' ')
      printf 'You said "%s" (%s words).' "$prompt" "$words" ;;
  esac
}
