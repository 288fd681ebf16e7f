/*
 * Holds one skill's metadata, prompt body and runtime flags, built through the nested Builder and
 * saved as JSON. Builder.build rejects an empty name or description. The private constructor
 * copies both lists into unmodifiable snapshots. toJson writes only the fields that are set, and
 * fromJson reads them back using the same defaults the Builder uses, so absent keys come back as
 * defaults. After construction only enabled, body, description and examples can change; every
 * other field is fixed.
 */
package com.heytap.clawbuddy.agent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Skill 数据定义。
 *
 * <p>来源类型:
 * <ul>
 *   <li>{@link Source#LOCAL} — 本地自定义 Skill</li>
 *   <li>{@link Source#CLAWHUB} — 从 ClawHub 社区仓库安装</li>
 *   <li>{@link Source#GITHUB} — 从 GitHub 仓库安装</li>
 *   <li>{@link Source#BUNDLED} — 内置 Skill</li>
 * </ul>
 */
public class SkillDefinition {

    /** Skill 来源类型 */
    public enum Source {
        /**
         * toJson stores these constants by name() and fromJson reads them back with valueOf.
         * Renaming a constant therefore makes stored entries with the old name fall back to LOCAL.
         */
        LOCAL,     // 本地自定义
        CLAWHUB,   // ClawHub 社区
        GITHUB,    // GitHub 仓库
        BUNDLED    // 内置
    }

    // ── 元数据字段 ──

    /** Skill 名称，不能为空 */
    private final String name;

    /** Skill 描述，不能为空 */
    private String description;

    /** 版本号，默认 "1.0.0" */
    private final String version;

    /** 项目主页 URL */
    private final String homepage;

    /** 是否可被用户直接调用（默认 true） */
    private final boolean userInvocable;

    /** 是否禁止模型自动调用（默认 false） */
    private final boolean disableModelInvocation;

    /** 允许使用的工具列表 */
    private final List<String> allowedTools;

    /** 示例列表 */
    private List<String> examples;

    /** 元数据字符串 */
    private final String metadata;

    /** Skill 所在的目录 */
    private final File skillDir;

    /** 系统提示词体内容 */
    private volatile String body;

    // ── 运行时状态 ──

    /** Skill 来源 */
    private final Source source;

    /** 安装时间戳（毫秒） */
    private final long installed;

    /** Skill 是否已启用 */
    private volatile boolean enabled;

    /** 内容哈希 */
    private final String contentHash;

    // ── 构造函数 ──

    private SkillDefinition(Builder builder) {
        this.name = builder.name;
        this.description = builder.description;
        this.version = builder.version;
        this.homepage = builder.homepage;
        this.userInvocable = builder.userInvocable;
        this.disableModelInvocation = builder.disableModelInvocation;
        // The list is copied before it is wrapped because Builder.allowedTools keeps the caller's
        // list by reference. Later edits to that list do not show up in this instance.
        this.allowedTools = Collections.unmodifiableList(new ArrayList<>(builder.allowedTools));
        this.examples = Collections.unmodifiableList(new ArrayList<>(builder.examples));
        this.metadata = builder.metadata;
        this.skillDir = builder.skillDir;
        this.source = builder.source;
        this.installed = builder.installed;
        this.contentHash = builder.contentHash;
        this.body = builder.body;
        this.enabled = builder.enabled;
    }

    // ── Getters ──

    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getVersion() { return version; }
    public String getHomepage() { return homepage; }
    public boolean isUserInvocable() { return userInvocable; }
    public boolean isDisableModelInvocation() { return disableModelInvocation; }
    /**
     * Both lists returned here are unmodifiable, so add or remove on them throws
     * UnsupportedOperationException. Use setExamples to replace the examples.
     */
    public List<String> getAllowedTools() { return allowedTools; }
    public List<String> getExamples() { return examples; }
    public String getMetadata() { return metadata; }
    public File getSkillDir() { return skillDir; }
    public String getBody() { return body; }
    public Source getSource() { return source; }
    public long getInstalled() { return installed; }
    public boolean isEnabled() { return enabled; }
    public String getContentHash() { return contentHash; }

    /** 设置 Skill 是否启用 */
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** 更新 body 内容 */
    public void setBody(String body) { this.body = body; }

    /** 更新描述内容 */
    public void setDescription(String description) { this.description = description; }

    /**
     * A null argument becomes an empty list. Any other list is copied and wrapped, so the caller
     * may keep changing its own list.
     */
    public void setExamples(List<String> examples) {
        this.examples = Collections.unmodifiableList(new ArrayList<>(examples != null
                ? examples : Collections.emptyList()));
    }

    /**
     * 检查 Skill 是否有系统提示词体。
     */
    public boolean hasBody() {
        // Both null and the empty string count as having no body.
        return body != null && !body.isEmpty();
    }

    // ── JSON 序列化 ──

    /**
     * 序列化为 JSON。
     */
    public JSONObject toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("name", name);
            obj.put("description", description);
            obj.put("version", version);
            // Null fields and empty lists are left out rather than written as null or [], and
            // fromJson maps their absence back to the Builder defaults.
            if (homepage != null) obj.put("homepage", homepage);
            obj.put("userInvocable", userInvocable);
            obj.put("disableModelInvocation", disableModelInvocation);
            if (!allowedTools.isEmpty()) {
                obj.put("allowedTools", new JSONArray(allowedTools));
            }
            if (!examples.isEmpty()) {
                obj.put("examples", new JSONArray(examples));
            }
            if (metadata != null) obj.put("metadata", metadata);
            obj.put("source", source.name());
            obj.put("installed", installed);
            obj.put("enabled", enabled);
            if (contentHash != null) obj.put("contentHash", contentHash);
            // The directory is stored as an absolute path, so a relative File comes back as the
            // absolute path it resolved to at save time.
            if (skillDir != null) obj.put("skillDir", skillDir.getAbsolutePath());
            // 仅 BUNDLED skill 序列化 body
            if (body != null && source == Source.BUNDLED) obj.put("body", body);
            return obj;
        } catch (JSONException e) {
            // Any JSONException yields an empty object rather than a partial one; fromJson would
            // reject that object because name and description are empty.
            return new JSONObject();
        }
    }

    /**
     * 从 JSON 反序列化。
     */
    public static SkillDefinition fromJson(JSONObject obj) {
        // A missing name or description defaults to an empty string, so build throws
        // IllegalArgumentException for such an object, and this method does not catch it. A
        // missing installed stamp becomes the current time.
        Builder b = new Builder()
                .name(obj.optString("name", ""))
                .description(obj.optString("description", ""))
                .version(obj.optString("version", "1.0.0"))
                .homepage(obj.optString("homepage", null))
                .userInvocable(obj.optBoolean("userInvocable", true))
                .disableModelInvocation(obj.optBoolean("disableModelInvocation", false))
                .metadata(obj.optString("metadata", null))
                .installed(obj.optLong("installed", System.currentTimeMillis()))
                .contentHash(obj.optString("contentHash", null))
                .enabled(obj.optBoolean("enabled", true));

        // 恢复 body
        String savedBody = obj.optString("body", null);
        if (savedBody != null) b.body(savedBody);

        // source 枚举
        String srcStr = obj.optString("source", "LOCAL");
        try {
            // An unknown name, for example "REMOTE", makes valueOf throw IllegalArgumentException,
            // and the entry is then read as LOCAL.
            b.source(Source.valueOf(srcStr));
        } catch (IllegalArgumentException e) {
            b.source(Source.LOCAL);
        }

        // skillDir 路径
        String dirPath = obj.optString("skillDir", null);
        if (dirPath != null) {
            b.skillDir(new File(dirPath));
        }

        // allowedTools
        JSONArray tools = obj.optJSONArray("allowedTools");
        if (tools != null) {
            List<String> toolList = new ArrayList<>();
            for (int i = 0; i < tools.length(); i++) {
                // Empty strings are kept here, unlike in examples below, so a saved ["", "x"]
                // reads back as two tools.
                toolList.add(tools.optString(i, ""));
            }
            b.allowedTools(toolList);
        }

        // examples
        JSONArray examples = obj.optJSONArray("examples");
        if (examples != null) {
            List<String> exList = new ArrayList<>();
            for (int i = 0; i < examples.length(); i++) {
                String example = examples.optString(i, "");
                // Empty entries are dropped, so ["", "hi"] reads back as one example.
                if (!example.isEmpty()) exList.add(example);
            }
            b.examples(exList);
        }

        return b.build();
    }

    @Override
    public String toString() {
        // Only name, source and enabled are included; description, body and the other fields are
        // not.
        return "SkillDefinition{name='" + name + "', source=" + source + ", enabled=" + enabled + "}";
    }

    // ── Builder ──

    public static class Builder {
        /**
         * These defaults match the fallbacks that fromJson passes for absent keys.
         */
        private String name = "";
        private String description = "";
        private String version = "1.0.0";
        private String homepage;
        private boolean userInvocable = true;
        private boolean disableModelInvocation = false;
        private List<String> allowedTools = new ArrayList<>();
        private List<String> examples = new ArrayList<>();
        private String metadata;
        private File skillDir;
        private String body;
        private Source source = Source.LOCAL;
        /**
         * The timestamp is taken when the Builder is created, not when build is called.
         */
        private long installed = System.currentTimeMillis();
        private boolean enabled = true;
        private String contentHash;

        public Builder name(String name) { this.name = name; return this; }
        public Builder description(String desc) { this.description = desc; return this; }
        /**
         * Null or empty becomes "1.0.0", so getVersion never returns null or an empty string.
         */
        public Builder version(String ver) { this.version = ver != null && !ver.isEmpty() ? ver : "1.0.0"; return this; }
        public Builder homepage(String url) { this.homepage = url; return this; }
        public Builder userInvocable(boolean val) { this.userInvocable = val; return this; }
        public Builder disableModelInvocation(boolean val) { this.disableModelInvocation = val; return this; }
        /**
         * The list is kept by reference here; the constructor makes the copy.
         */
        public Builder allowedTools(List<String> tools) { this.allowedTools = tools != null ? tools : new ArrayList<>(); return this; }
        public Builder examples(List<String> examples) { this.examples = examples != null ? examples : new ArrayList<>(); return this; }
        public Builder metadata(String meta) { this.metadata = meta; return this; }
        public Builder skillDir(File dir) { this.skillDir = dir; return this; }
        public Builder body(String body) { this.body = body; return this; }
        public Builder source(Source src) { this.source = src; return this; }
        public Builder installed(long ts) { this.installed = ts; return this; }
        public Builder enabled(boolean val) { this.enabled = val; return this; }
        public Builder contentHash(String hash) { this.contentHash = hash; return this; }

        public SkillDefinition build() {
            // Only name and description are checked, and either null or "" counts as empty.
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Skill name must not be empty");
            }
            if (description == null || description.isEmpty()) {
                throw new IllegalArgumentException("Skill description must not be empty");
            }
            return new SkillDefinition(this);
        }
    }
}
