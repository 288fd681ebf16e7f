/*
 * Checks SkillDefinition's builder and its JSON form. skill() fills every builder field for a
 * given Source. One test converts through toJson and fromJson and back, one checks which fields
 * survive by source and how an unrecognised source name is read, and one checks that an empty name
 * or missing description is refused.
 */
package com.heytap.clawbuddy.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SkillDefinitionTest {

    /**
     * Non-default values such as userInvocable false, enabled false and disableModelInvocation
     * true make it show up if a field falls back to its default after a conversion.
     */
    private static SkillDefinition.Builder skill(SkillDefinition.Source source) {
        return new SkillDefinition.Builder()
                .name("weather-report").description("Reports the forecast")
                .version("1.2.0").homepage("https://example.org/weather")
                .userInvocable(false).disableModelInvocation(true)
                .allowedTools(Arrays.asList("http_get", "location"))
                .examples(Arrays.asList("Weather in Lisbon?", "Rain tomorrow?"))
                .metadata("{\"emoji\":\"sun\"}").skillDir(new File("/data/skills/weather-report"))
                .body("You report the weather.").source(source)
                .installed(1700000000000L).enabled(false).contentHash("abc123");
    }

    @Test
    public void skillGoesToJsonAndBackUnchanged() {
        SkillDefinition original = skill(SkillDefinition.Source.BUNDLED).build();
        SkillDefinition copy = SkillDefinition.fromJson(original.toJson());

        // Comparing the serialized strings covers every field, including those not asserted one by
        // one below.
        assertEquals(original.toJson().toString(), copy.toJson().toString());
        assertEquals("weather-report", copy.getName());
        assertEquals(Arrays.asList("http_get", "location"), copy.getAllowedTools());
        assertEquals(Arrays.asList("Weather in Lisbon?", "Rain tomorrow?"), copy.getExamples());
        assertEquals(SkillDefinition.Source.BUNDLED, copy.getSource());
        // Compared as absolute paths, so the check depends only on the path string.
        assertEquals(new File("/data/skills/weather-report").getAbsolutePath(), copy.getSkillDir().getAbsolutePath());
        assertEquals("You report the weather.", copy.getBody());
        assertEquals(1700000000000L, copy.getInstalled());
    }

    @Test
    public void bodyIsKeptOnlyForBundledAndUnknownSourceFallsBackToLocal() throws Exception {
        // For a CLAWHUB skill, fromJson drops the body but keeps the source.
        JSONObject json = skill(SkillDefinition.Source.CLAWHUB).build().toJson();
        assertNull(SkillDefinition.fromJson(json).getBody());
        assertEquals(SkillDefinition.Source.CLAWHUB, SkillDefinition.fromJson(json).getSource());

        // An unrecognised source name is read as LOCAL rather than causing an exception.
        json.put("source", "MARKETPLACE");
        assertEquals(SkillDefinition.Source.LOCAL, SkillDefinition.fromJson(json).getSource());
    }

    @Test
    public void builderRefusesEmptyNameOrDescription() {
        assertThrows(IllegalArgumentException.class, () -> skill(SkillDefinition.Source.LOCAL).name("").build());
        assertThrows(IllegalArgumentException.class, () -> skill(SkillDefinition.Source.LOCAL).description(null).build());
        // An object with only a name is refused by fromJson with the same exception, so a missing
        // description fails on this path too.
        assertThrows(IllegalArgumentException.class,
                () -> SkillDefinition.fromJson(new JSONObject().put("name", "x")));
    }
}
