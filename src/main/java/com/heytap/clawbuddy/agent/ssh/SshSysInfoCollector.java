/*
 * Runs a one-shot probe of a registered server over SSH and turns its output into a JSONObject of
 * metrics. collectOneShot looks up the server's config and credentials in ServerRegistry, opens an
 * SshSession and runs SCRIPT. It passes the stdout to parse, which reads KEY=VALUE lines into
 * named fields, and then closes the session. healthScore reduces those fields to a 0 to 100 score,
 * and healthLabel maps that score to a word. Every failure path returns an object with "ok" set to
 * false and an "error" message rather than throwing.
 */
package com.heytap.clawbuddy.agent.ssh;

import android.content.Context;

import com.heytap.clawbuddy.agent.runtime.RemoteServerConfig;
import com.heytap.clawbuddy.agent.runtime.ServerRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated.
 */
public final class SshSysInfoCollector {
    /**
     * A single shell command line. printf emits the quoted payload, which is decoded by base64 -d,
     * then base64 -D if that fails, then openssl base64 as a last resort, and the result is piped
     * to sh. parse only understands the line prefixes it matches, so any output key the payload
     * adds or renames must also be handled there.
     */
    public static final String SCRIPT = "printf %s 'T1M9YHVuYW1lIC1zYAplY2hvICJPUz0kT1MiCk5PVz1gZGF0ZSArJXNgCmlmIFsgIiRPUyIgPSAiRGFyd2luIiBdOyB0aGVuCiAgZWNobyAiQ1BVPWBzeXNjdGwgLW4gbWFjaGRlcC5jcHUuYnJhbmRfc3RyaW5nIDI+L2Rldi9udWxsYCIKICBlY2hvICJDT1JFUz1gc3lzY3RsIC1uIGh3Lm5jcHUgMj4vZGV2L251bGxgIgogIGVjaG8gIk1FTV9UT1RBTF9NQj1gZXhwciBcYHN5c2N0bCAtbiBody5tZW1zaXplIDI+L2Rldi9udWxsXGAgLyAxMDQ4NTc2YCIKICBlY2hvICJQQUdFU0laRT1gc3lzY3RsIC1uIGh3LnBhZ2VzaXplIDI+L2Rldi9udWxsYCIKICB2bV9zdGF0IDI+L2Rldi9udWxsIHwgZ3JlcCAtRSAnUGFnZXMgKGZyZWV8aW5hY3RpdmV8c3BlY3VsYXRpdmUpOicgfCBzZWQgJ3MvXC4vLztzLyAgKi8gL2cnCiAgZWNobyAiR1BVPWBzeXN0ZW1fcHJvZmlsZXIgU1BEaXNwbGF5c0RhdGFUeXBlIDI+L2Rldi9udWxsIHwgZ3JlcCAtbTEgJ0NoaXBzZXQgTW9kZWw6JyB8IHNlZCAncy8uKk1vZGVsOiAvLydgIgogIGVjaG8gIk9TVkVSPWBzd192ZXJzIC1wcm9kdWN0VmVyc2lvbiAyPi9kZXYvbnVsbGAiCiAgZWNobyAiTE9BRD1gc3lzY3RsIC1uIHZtLmxvYWRhdmcgMj4vZGV2L251bGwgfCBhd2sgJ3twcmludCAkMn0nYCIKICBCT09UPWBzeXNjdGwgLW4ga2Vybi5ib290dGltZSAyPi9kZXYvbnVsbCB8IHNlZCAtbiAncy9bXjAtOV0qXChbMC05XVswLTldKlwpLiovXDEvcCdgCiAgWyAtbiAiJEJPT1QiIF0gJiYgZWNobyAiVVBUSU1FX1NFQz1gZXhwciAkTk9XIC0gJEJPT1RgIgogIGVjaG8gIkNQVV9QQ1Q9YHRvcCAtbCAxIC1uIDAgMj4vZGV2L251bGwgfCBhd2sgJy9DUFUgdXNhZ2Uve2ZvcihpPTE7aTw9TkY7aSsrKSBpZigkaT09ImlkbGUiKXt2PSQoaS0xKTsgZ3N1YigvJS8sIiIsdik7IHByaW50ZiAiJS4wZiIsMTAwLXZ9fSdgIgogIEJBVFQ9YHBtc2V0IC1nIGJhdHQgMj4vZGV2L251bGxgCiAgZWNobyAiJEJBVFQiIHwgZ3JlcCAtRW8gJ1swLTldKyUnIHwgaGVhZCAtMSB8IHNlZCAncy8lLy87cy9eL0JBVFRfUENUPS8nCiAgZWNobyAiJEJBVFQiIHwgZ3JlcCAtRW8gJyhjaGFyZ2luZ3xjaGFyZ2VkfGRpc2NoYXJnaW5nfEFDIGF0dGFjaGVkfGZpbmlzaGluZyBjaGFyZ2UpJyB8IGhlYWQgLTEgfCBzZWQgJ3MvXi9CQVRUX1NUQVRFPS8nCiAgSU9CPWBpb3JlZyAtciAtYyBBcHBsZVNtYXJ0QmF0dGVyeSAyPi9kZXYvbnVsbCB8IHRyICcsJyAnXG4nYAogIGVjaG8gIiRJT0IiIHwgZ3JlcCAtbTEgJyJDeWNsZUNvdW50Ij0nIHwgc2VkICdzLy4qIkN5Y2xlQ291bnQiPS8vO3MvW14wLTldLiovLztzL14vQkFUVF9DWUNMRVM9LycKICBNQVhDPWBlY2hvICIkSU9CIiB8IGdyZXAgLW0xICciQXBwbGVSYXdNYXhDYXBhY2l0eSI9JyB8IHNlZCAncy8uKj0vLztzL1teMC05XS4qLy8nYAogIERFU0M9YGVjaG8gIiRJT0IiIHwgZ3JlcCAtbTEgJyJEZXNpZ25DYXBhY2l0eSI9JyB8IHNlZCAncy8uKj0vLztzL1teMC05XS4qLy8nYAogIFsgLW4gIiRNQVhDIiBdICYmIFsgLW4gIiRERVNDIiBdICYmIFsgIiRERVNDIiAtZ3QgMCBdIDI+L2Rldi9udWxsICYmIGVjaG8gIkJBVFRfSEVBTFRIPWBleHByICRNQVhDIFwqIDEwMCAvICRERVNDYCIKICBUTVA9YHN1ZG8gLW4gcG93ZXJtZXRyaWNzIC0tc2FtcGxlcnMgc21jIC1pMSAtbjEgMj4vZGV2L251bGwgfCBhd2sgLUY6ICcvZGllIHRlbXBlcmF0dXJlL3tnc3ViKC9bXjAtOS5dLywiIiwkMik7IHByaW50ICQyOyBleGl0fSdgCiAgWyAtbiAiJFRNUCIgXSAmJiBlY2hvICJDUFVfVEVNUD0kVE1QIgogIHBzIC1BbyBwaWQscGNwdSxwbWVtLHVjb21tIC1yIDI+L2Rldi9udWxsIHwgc2VkIC1uICcyLDZwJyB8IGF3ayAne3ByaW50ZiAiUFJPQz0lc3wlc3wlc3wlc1xuIiwkMSwkMiwkMywkNH0nCiAgSUY9YHJvdXRlIC1uIGdldCBkZWZhdWx0IDI+L2Rldi9udWxsIHwgYXdrICcvaW50ZXJmYWNlOi97cHJpbnQgJDJ9J2AKICBOMT1gbmV0c3RhdCAtaWJuIDI+L2Rldi9udWxsIHwgYXdrIC12IGk9IiRJRiIgJyQxPT1pe3ByaW50ICQ3IiAiJDEwOyBleGl0fSdgCiAgc2xlZXAgMQogIE4yPWBuZXRzdGF0IC1pYm4gMj4vZGV2L251bGwgfCBhd2sgLXYgaT0iJElGIiAnJDE9PWl7cHJpbnQgJDciICIkMTA7IGV4aXR9J2AKICBlY2hvICIkTjEgJE4yIiB8IGF3ayAnTkY9PTR7cj0kMy0kMTsgdD0kNC0kMjsgaWYocj49MCYmdD49MCl7cHJpbnRmICJORVRfUlhfQlBTPSVkXG5ORVRfVFhfQlBTPSVkXG4iLHIsdH19JwplbHNlCiAgZWNobyAiQ1BVPWBncmVwIC1tMSAnbW9kZWwgbmFtZScgL3Byb2MvY3B1aW5mbyAyPi9kZXYvbnVsbCB8IHNlZCAncy8uKjogLy8nYCIKICBlY2hvICJDT1JFUz1gbnByb2MgMj4vZGV2L251bGxgIgogIGdyZXAgLUUgJ01lbVRvdGFsfE1lbUF2YWlsYWJsZScgL3Byb2MvbWVtaW5mbyAyPi9kZXYvbnVsbAogIGVjaG8gIkdQVT1gbnZpZGlhLXNtaSAtLXF1ZXJ5LWdwdT1uYW1lIC0tZm9ybWF0PWNzdixub2hlYWRlciAyPi9kZXYvbnVsbCB8IGhlYWQgLTFgIgogIGVjaG8gIkdQVV9QQ1Q9YG52aWRpYS1zbWkgLS1xdWVyeS1ncHU9dXRpbGl6YXRpb24uZ3B1IC0tZm9ybWF0PWNzdixub2hlYWRlcixub3VuaXRzIDI+L2Rldi9udWxsIHwgaGVhZCAtMWAiCiAgZWNobyAiR1BVX1RFTVA9YG52aWRpYS1zbWkgLS1xdWVyeS1ncHU9dGVtcGVyYXR1cmUuZ3B1IC0tZm9ybWF0PWNzdixub2hlYWRlcixub3VuaXRzIDI+L2Rldi9udWxsIHwgaGVhZCAtMWAiCiAgZWNobyAiT1NWRVI9YCguIC9ldGMvb3MtcmVsZWFzZSAyPi9kZXYvbnVsbDsgZWNobyBcIiRQUkVUVFlfTkFNRVwiKWAiCiAgZWNobyAiTE9BRD1gY3V0IC1kJyAnIC1mMSAvcHJvYy9sb2FkYXZnIDI+L2Rldi9udWxsYCIKICBlY2hvICJVUFRJTUVfU0VDPWBjdXQgLWQuIC1mMSAvcHJvYy91cHRpbWUgMj4vZGV2L251bGxgIgogIFQ9YGNhdCAvc3lzL2NsYXNzL3RoZXJtYWwvdGhlcm1hbF96b25lMC90ZW1wIDI+L2Rldi9udWxsYAogIFsgLW4gIiRUIiBdICYmIGVjaG8gIkNQVV9URU1QPWBleHByICRUIC8gMTAwMGAiCiAgZm9yIEIgaW4gL3N5cy9jbGFzcy9wb3dlcl9zdXBwbHkvQkFUMCAvc3lzL2NsYXNzL3Bvd2VyX3N1cHBseS9CQVQxOyBkbwogICAgaWYgWyAtZCAiJEIiIF07IHRoZW4KICAgICAgZWNobyAiQkFUVF9QQ1Q9YGNhdCAkQi9jYXBhY2l0eSAyPi9kZXYvbnVsbGAiCiAgICAgIGVjaG8gIkJBVFRfU1RBVEU9YGNhdCAkQi9zdGF0dXMgMj4vZGV2L251bGxgIgogICAgICBicmVhawogICAgZmkKICBkb25lCiAgZWNobyAiQ1BVX1BDVD1gdG9wIC1ibjEgMj4vZGV2L251bGwgfCBhd2sgJy9bJV0/Q3B1L3tmb3IoaT0xO2k8PU5GO2krKykgaWYoJGkgfiAvXmlkLyl7dj0kKGktMSk7IGdzdWIoL1teMC05Ll0vLCIiLHYpOyBwcmludGYgIiUuMGYiLDEwMC12OyBleGl0fX0nYCIKICBwcyAtZW8gcGlkLHBjcHUscG1lbSxjb21tIC0tc29ydD0tcGNwdSAyPi9kZXYvbnVsbCB8IHNlZCAtbiAnMiw2cCcgfCBhd2sgJ3twcmludGYgIlBST0M9JXN8JXN8JXN8JXNcbiIsJDEsJDIsJDMsJDR9JwogIElGPWBpcCByb3V0ZSAyPi9kZXYvbnVsbCB8IGF3ayAnL15kZWZhdWx0L3twcmludCAkNTsgZXhpdH0nYAogIE4xPWBhd2sgLXYgaT0iJElGOiIgJyQxPT1pe3ByaW50ICQyIiAiJDEwOyBleGl0fScgL3Byb2MvbmV0L2RldiAyPi9kZXYvbnVsbGAKICBzbGVlcCAxCiAgTjI9YGF3ayAtdiBpPSIkSUY6IiAnJDE9PWl7cHJpbnQgJDIiICIkMTA7IGV4aXR9JyAvcHJvYy9uZXQvZGV2IDI+L2Rldi9udWxsYAogIGVjaG8gIiROMSAkTjIiIHwgYXdrICdORj09NHtyPSQzLSQxOyB0PSQ0LSQyOyBpZihyPj0wJiZ0Pj0wKXtwcmludGYgIk5FVF9SWF9CUFM9JWRcbk5FVF9UWF9CUFM9JWRcbiIscix0fX0nCmZpCmVjaG8gIkRJU0tfUkFXPWBkZiAtayAvIHwgdGFpbCAtMWAiCg==' | (base64 -d 2>/dev/null || base64 -D 2>/dev/null || openssl base64 -A -d) | sh";

    private SshSysInfoCollector() {}

    /**
     * Returns parsed metrics, or an error object when the id is unknown, there are no credentials,
     * or connecting or running the command throws. The outer catch takes any Throwable, so
     * failures from the registry, connection and exec all become an "error" string: the exception
     * message, or "Fetch failed" when that message is null.
     */
    public static JSONObject collectOneShot(Context context, String serverId) {
        try {
            ServerRegistry registry = new ServerRegistry(context);
            RemoteServerConfig cfg = registry.get(serverId);
            if (cfg == null) {
                return error("Server not found");
            }
            String pk = registry.getPrivateKey(serverId);
            String password = registry.getPassword(serverId);
            SshSession session = null;
            try {
                // Picks an auth method in a fixed order. A key is used if authType is "key" and a
                // key is stored. Otherwise a non-empty password is used. Otherwise a stored key is
                // used whatever authType says.
                if ("key".equals(cfg.authType) && pk != null && !pk.isEmpty()) {
                    session = SshSession.connectKey(
                            cfg.id, cfg.host, cfg.port, cfg.username, pk, null, false);
                } else if (password != null && !password.isEmpty()) {
                    session = SshSession.connectPassword(
                            cfg.id, cfg.host, cfg.port, cfg.username, password, false);
                } else if (pk != null && !pk.isEmpty()) {
                    session = SshSession.connectKey(
                            cfg.id, cfg.host, cfg.port, cfg.username, pk, null, false);
                } else {
                    // Returning here runs the finally block with session still null, so nothing is
                    // disconnected.
                    return error("No credentials");
                }
                // The second argument, 25, is passed to exec as given. A null result or null
                // stdout becomes the empty string, and parse then returns an object holding only
                // "ok": true.
                SshSession.ExecResult r = session.exec(SCRIPT, 25);
                String out = r != null && r.stdout != null ? r.stdout : "";
                return parse(out);
            } finally {
                // Closes the session on every path once it has been opened, including after an
                // exec failure. Exceptions from disconnect are swallowed so they cannot replace
                // the result.
                if (session != null) {
                    try {
                        session.disconnect();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Throwable t) {
            return error(t.getMessage() != null ? t.getMessage() : "Fetch failed");
        }
    }

    private static JSONObject error(String msg) {
        JSONObject o = new JSONObject();
        try {
            o.put("ok", false);
            o.put("error", msg);
        } catch (JSONException ignored) {
        }
        return o;
    }

    /**
     * Starts at 100 and subtracts a penalty for each metric above its threshold. Memory loses 0.6
     * per point above 70 percent, disk loses 1.2 per point above 80, CPU loses 0.5 per point above
     * 80, and temperature loses 1.0 per degree above 80. Missing keys read as NaN and cost
     * nothing. For example, memory at 90 percent costs 12, disk at 95 costs 18, CPU at 100 costs
     * 10 and 85 degrees costs 5, which gives 55.
     */
    public static int healthScore(JSONObject d) {
        double score = 100.0;
        double memTotal = d.optDouble("memTotalMb", Double.NaN);
        double memUsed = d.optDouble("memUsedMb", Double.NaN);
        // A total of zero or below is skipped so the ratio never divides by zero.
        if (!Double.isNaN(memTotal) && memTotal > 0 && !Double.isNaN(memUsed)) {
            double memPct = (memUsed / memTotal) * 100.0;
            if (memPct > 70) score -= (memPct - 70) * 0.6;
        }
        double diskPct = d.optDouble("diskPct", Double.NaN);
        if (!Double.isNaN(diskPct) && diskPct > 80) score -= (diskPct - 80) * 1.2;
        double cpuPct = d.optDouble("cpuPct", Double.NaN);
        if (!Double.isNaN(cpuPct) && cpuPct > 80) score -= (cpuPct - 80) * 0.5;
        double temp = d.optDouble("cpuTempC", Double.NaN);
        // CPU temperature is preferred, and GPU temperature is read only when no CPU value is
        // present, so at most one of them is penalised.
        if (Double.isNaN(temp)) temp = d.optDouble("gpuTempC", Double.NaN);
        if (!Double.isNaN(temp) && temp > 80) score -= (temp - 80) * 1.0;
        // Clamping keeps heavy combined penalties from going below 0 before the result is rounded
        // to an int.
        return (int) Math.round(clamp(score, 0, 100));
    }

    /**
     * Thresholds are checked from high to low. With the score of 55 from the example above, the
     * result is "Fair".
     */
    public static String healthLabel(int score) {
        if (score >= 80) return "Excellent";
        if (score >= 60) return "Good";
        if (score >= 40) return "Fair";
        return "Under pressure";
    }

    private static double clamp(double v, double lo, double hi) {
        if (v < lo) return lo;
        if (v > hi) return hi;
        return v;
    }

    /**
     * Reads output that is not yet trusted, so it never throws. Each non-empty trimmed line is
     * matched by prefix, and a line that fails to parse is skipped without affecting the others.
     * Each prefix includes its "=" or ":", so "CPU=" does not match "CPU_PCT=" and "OS=" does not
     * match "OSVER=". If a key appears more than once, the later value overwrites the earlier one.
     */
    public static JSONObject parse(String out) {
        JSONObject d = new JSONObject();
        try {
            d.put("ok", true);
        } catch (JSONException ignored) {
        }
        JSONArray procs = new JSONArray();
        // Memory lines arrive in two forms: page counts plus a page size, or MemTotal and
        // MemAvailable in kB. Both are collected across the loop and combined after it.
        long darwinPageSize = 0L, darwinFree = 0L, darwinInactive = 0L, darwinSpec = 0L;
        boolean darwinMem = false;
        long darwinTotalMb = 0L;
        long linuxMemTotalKb = 0L, linuxMemAvailKb = 0L;
        boolean linuxMem = false;

        // Splitting on "\n" leaves a trailing "\r" on each line; the trim below removes it.
        for (String line : out.split("\n")) {
            String t = line.trim();
            if (t.isEmpty()) continue;
            try {
                if (t.startsWith("OS=")) { String v = t.substring(3).trim(); if (!v.isEmpty()) d.put("os", v); }
                else if (t.startsWith("CPU=")) { String v = t.substring(4).trim(); if (!v.isEmpty()) d.put("cpu", v); }
                else if (t.startsWith("CORES=")) { String v = t.substring(6).trim(); if (!v.isEmpty()) d.put("cores", Integer.parseInt(v)); }
                else if (t.startsWith("GPU=")) { String v = t.substring(4).trim(); if (!v.isEmpty()) d.put("gpu", v); }
                else if (t.startsWith("MEM_TOTAL_MB=")) { darwinTotalMb = Long.parseLong(t.substring(13).trim()); darwinMem = true; }
                else if (t.startsWith("PAGESIZE=")) darwinPageSize = Long.parseLong(t.substring(9).trim());
                else if (t.startsWith("Pages free:")) darwinFree = Long.parseLong(t.substring(11).trim());
                else if (t.startsWith("Pages inactive:")) darwinInactive = Long.parseLong(t.substring(15).trim());
                else if (t.startsWith("Pages speculative:")) darwinSpec = Long.parseLong(t.substring(18).trim());
                else if (t.startsWith("MemTotal:")) { linuxMemTotalKb = Long.parseLong(t.replaceAll("[^0-9]", "")); linuxMem = true; }
                else if (t.startsWith("MemAvailable:")) { linuxMemAvailKb = Long.parseLong(t.replaceAll("[^0-9]", "")); linuxMem = true; }
                else if (t.startsWith("DISK_RAW=")) parseDiskLine(d, t.substring(9).trim());
                else if (t.startsWith("OSVER=")) { String v = t.substring(6).trim(); if (!v.isEmpty()) d.put("osVersion", v); }
                else if (t.startsWith("CPU_PCT=")) { String v = t.substring(8).trim(); if (!v.isEmpty()) d.put("cpuPct", Math.round(Double.parseDouble(v))); }
                else if (t.startsWith("LOAD=")) { String v = t.substring(5).trim(); if (!v.isEmpty()) d.put("load1", Double.parseDouble(v)); }
                else if (t.startsWith("UPTIME_SEC=")) { String v = t.substring(11).trim(); if (!v.isEmpty()) d.put("uptimeSec", Long.parseLong(v)); }
                else if (t.startsWith("GPU_PCT=")) { String v = t.substring(8).trim(); if (!v.isEmpty()) d.put("gpuPct", Math.round(Double.parseDouble(v))); }
                else if (t.startsWith("GPU_TEMP=")) { String v = t.substring(9).trim(); if (!v.isEmpty()) d.put("gpuTempC", Math.round(Double.parseDouble(v))); }
                else if (t.startsWith("CPU_TEMP=")) { String v = t.substring(9).trim(); if (!v.isEmpty()) d.put("cpuTempC", Math.round(Double.parseDouble(v))); }
                else if (t.startsWith("BATT_PCT=")) { String v = t.substring(9).trim(); if (!v.isEmpty()) d.put("battPct", Integer.parseInt(v)); }
                else if (t.startsWith("BATT_STATE=")) { String v = t.substring(11).trim(); if (!v.isEmpty()) d.put("battState", v); }
                else if (t.startsWith("BATT_HEALTH=")) { String v = t.substring(12).trim(); if (!v.isEmpty()) d.put("battHealthPct", Integer.parseInt(v)); }
                else if (t.startsWith("BATT_CYCLES=")) { String v = t.substring(12).trim(); if (!v.isEmpty()) d.put("battCycles", Integer.parseInt(v)); }
                else if (t.startsWith("NET_RX_BPS=")) { String v = t.substring(11).trim(); if (!v.isEmpty()) d.put("netRxBps", Long.parseLong(v)); }
                else if (t.startsWith("NET_TX_BPS=")) { String v = t.substring(11).trim(); if (!v.isEmpty()) d.put("netTxBps", Long.parseLong(v)); }
                else if (t.startsWith("PROC=")) {
                    // The split limit of 4 keeps any "|" inside the process name as part of the
                    // name. A line such as "PROC=123|5.0|1.2|java" gives pid 123, cpu 5.0, mem 1.2
                    // and name "java". Lines with fewer than four fields are dropped.
                    String[] p = t.substring(5).split("\\|", 4);
                    if (p.length == 4) {
                        JSONObject proc = new JSONObject();
                        proc.put("pid", Integer.parseInt(p[0].trim()));
                        proc.put("cpu", Double.parseDouble(p[1].trim()));
                        proc.put("mem", Double.parseDouble(p[2].trim()));
                        proc.put("name", p[3].trim());
                        procs.put(proc);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        try {
            // The "procs" key is added only when at least one process line parsed, and processes
            // keep their output order.
            if (procs.length() > 0) d.put("procs", procs);
        } catch (JSONException ignored) {
        }

        try {
            // The page-count form wins when both forms are present. Free pages, inactive pages and
            // speculative pages all count as free. For example, a total of 16384 MB, 500000 such
            // pages and a 16384-byte page size give 8192000000 bytes, or 7812 MB, so used is 8572.
            // A missing PAGESIZE leaves the page size at 0, which makes used equal the total.
            if (darwinMem && darwinTotalMb > 0) {
                long freeBytes = (darwinFree + darwinInactive + darwinSpec) * darwinPageSize;
                long usedMb = darwinTotalMb - (freeBytes / (1024L * 1024L));
                // Clamps used memory at zero, because the free-page count can come to more than
                // the reported total.
                if (usedMb < 0) usedMb = 0;
                d.put("memTotalMb", darwinTotalMb);
                d.put("memUsedMb", usedMb);
            } else if (linuxMem && linuxMemTotalKb > 0) {
                // The digits are stripped from the kB lines, so "MemTotal: 16000000 kB" reads as
                // 16000000. With MemAvailable at 4000000, this gives 15625 MB total and 11718 MB
                // used. If MemAvailable is missing, it stays 0 and used equals the total.
                long totalMb = linuxMemTotalKb / 1024L;
                long usedMb = (linuxMemTotalKb - linuxMemAvailKb) / 1024L;
                if (usedMb < 0) usedMb = 0;
                d.put("memTotalMb", totalMb);
                d.put("memUsedMb", usedMb);
            }
        } catch (Exception ignored) {
        }
        return d;
    }

    /**
     * Expects a whitespace-separated row whose second and third fields are total and used kB, as
     * df -k prints them. Both are divided by 1048576 and rounded to GB, so 488245288 becomes 466.
     * If parsing throws, the catch also skips the percentage search.
     */
    private static void parseDiskLine(JSONObject d, String line) {
        try {
            String t = line.trim();
            String[] parts = t.split("\\s+");
            if (parts.length >= 3) {
                long totalKb = Long.parseLong(parts[1]);
                long usedKb = Long.parseLong(parts[2]);
                double divisor = 1024.0 * 1024.0;
                d.put("diskTotalGb", Math.round(totalKb / divisor));
                d.put("diskUsedGb", Math.round(usedKb / divisor));
            }
            // The first token ending in "%" with digits before it sets diskPct, so "42%" gives 42.
            // This search runs even when the row has fewer than three fields.
            for (String s : parts) {
                if (s.endsWith("%")) {
                    String v = s.substring(0, s.length() - 1).trim();
                    if (!v.isEmpty()) {
                        d.put("diskPct", Integer.parseInt(v));
                        return;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
