/*
 * Exercises McpToolBridge over one McpStandInServer registered as "calc". Server tools become
 * ToolDefinitions named mcp__<server id>__<tool>, and execute() routes calls by that name,
 * reporting each kind of failure as JSON with an "error" field. list_enabled_tools results are
 * cached until onServersChanged, and readResource and callToolText reach the server directly. The
 * bridge is built on the same registry the tests later change, so saving or removing configs shows
 * up in its next listing.
 */
package com.heytap.clawbuddy.agent.mcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.clawbuddy.agent.AgentResponse;
import com.heytap.clawbuddy.agent.ToolDefinition;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.mcp.McpStandInServer;

/** The tool bridge against the stand-in MCP server: listing, calling, caching, reading resources. */
@RunWith(RobolectricTestRunner.class)
public class McpToolBridgeTest {

    private McpStandInServer server;
    private McpServerRegistry registry;
    private McpToolBridge bridge;

    @Before
    public void setUp() throws Exception {
        // false here gives a server that needs no sign-in.
        server = new McpStandInServer(0, false);
        registry = McpServerRegistry.get(RuntimeEnvironment.getApplication());
        registry.save(new McpServerConfig("calc", "Calc", server.endpoint()));
        bridge = new McpToolBridge(registry);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> names(List<ToolDefinition> defs) {
        List<String> out = new ArrayList<>();
        for (ToolDefinition d : defs) out.add(d.getName());
        return out;
    }

    /**
     * Every call uses the id "c1"; only the tool name and the argument JSON vary.
     */
    private String call(String name, String args) throws Exception {
        return bridge.execute(new AgentResponse.ToolCall("c1", name, args));
    }

    @Test
    public void listsToolsOfEnabledServersAndForgetsThemWhenServersChange() {
        // A disabled server is saved on the same endpoint, yet none of its tools appear: only
        // calc's four, in the server's order.
        registry.save(new McpServerConfig("off", "Off", server.endpoint()).setEnabled(false));
        List<ToolDefinition> defs = bridge.getToolDefinitions();
        assertEquals(List.of("mcp__calc__add", "mcp__calc__divide", "mcp__calc__reverse",
                "mcp__calc__list_enabled_tools"), names(defs));
        // Descriptions get the prefix "[MCP/<display name>]", here Calc, and the server's input
        // schema is passed through.
        assertEquals("[MCP/Calc] Adds two numbers a and b", defs.get(0).getDescription());
        assertEquals("object", defs.get(0).getInputSchema().optString("type"));

        // Enabling "off" and removing calc must replace calc's tools, so the first definition now
        // belongs to off.
        registry.save(new McpServerConfig("off", "Off", server.endpoint()));
        registry.remove("calc");
        assertEquals("mcp__off__add", bridge.getToolDefinitions().get(0).getName());
        assertFalse(names(bridge.getToolDefinitions()).contains("mcp__calc__add"));
    }

    @Test
    public void executeReturnsTextOrTheErrorJson() throws Exception {
        // Numbers are added as sent, so 2 + 3.5 comes back as the text "5.5".
        JSONObject ok = new JSONObject(call("mcp__calc__add", "{\"a\":2,\"b\":3.5}"));
        assertEquals("5.5", ok.getString("text"));
        assertFalse(ok.has("error"));

        // Each bad call is rejected with its own message: no mcp__ prefix, no tool part,
        // unparseable arguments, an unknown or disabled server id, and a tool the server does not
        // know, whose JSON-RPC error code appears in the text.
        assertTrue(new JSONObject(call("web_search", "{}")).getString("error").startsWith("Not an MCP tool"));
        assertTrue(new JSONObject(call("mcp__calc", "{}")).getString("error").startsWith("Malformed MCP tool name"));
        assertTrue(new JSONObject(call("mcp__calc__add", "{a:")).getString("error").startsWith("Invalid arguments JSON"));
        assertTrue(new JSONObject(call("mcp__nope__add", "{}")).getString("error").contains("disabled or unknown"));
        assertTrue(new JSONObject(call("mcp__calc__nope", "{}")).getString("error")
                .startsWith("MCP PROTOCOL: tools/call failed (-32602): Unknown tool"));

        // The tool runs but reports a failure: the error text is taken from its result, and the
        // whole result, with isError true, is attached under "raw".
        JSONObject toolError = new JSONObject(call("mcp__calc__divide", "{\"a\":1,\"b\":0}"));
        assertEquals("division by zero", toolError.getString("error"));
        assertTrue(toolError.getJSONObject("raw").getBoolean("isError"));

        // With the server stopped, the failure is classed as a transport error, not a protocol
        // one.
        server.stop();
        assertTrue(new JSONObject(call("mcp__calc__add", "{\"a\":1,\"b\":1}")).getString("error")
                .startsWith("MCP TRANSPORT"));
    }

    @Test
    public void listEnabledResultsAreCachedUntilServersChange() throws Exception {
        // Prefix "d" filters the list down to divide.
        String first = call("mcp__calc__list_enabled_tools", "{\"prefix\":\"d\"}");
        assertEquals("divide", new JSONObject(first).getString("text"));
        // The repeat call is answered from the cache: the text is identical and the server has
        // still counted only one call.
        assertEquals(first, call("mcp__calc__list_enabled_tools", "{\"prefix\":\"d\"}"));
        assertEquals(1, server.callCount("list_enabled_tools"));

        // Counting: the first "d" call makes 1, the new key "r" makes 2, and after
        // onServersChanged clears the cache the next "d" makes 3.
        call("mcp__calc__list_enabled_tools", "{\"prefix\":\"r\"}");
        bridge.onServersChanged();
        call("mcp__calc__list_enabled_tools", "{\"prefix\":\"d\"}");
        assertEquals(3, server.callCount("list_enabled_tools"));
    }

    @Test
    public void readResourceAndCallToolTextReturnWhatTheServerSent() throws Exception {
        // putResource makes a text resource readable at this URI.
        server.putResource("note://today", "text/plain", "buy milk");
        JSONObject content = bridge.readResource("calc", "note://today").getJSONArray("contents").getJSONObject(0);
        assertEquals("buy milk", content.getString("text"));
        assertEquals("text/plain", content.getString("mimeType"));
        // A missing resource yields null, not an error object.
        assertNull(bridge.readResource("calc", "note://missing"));

        assertEquals("olleh", bridge.callToolText("calc", "reverse", new JSONObject().put("text", "hello")));
        // callToolText also yields null when the tool reports an error, as dividing by zero does.
        assertNull(bridge.callToolText("calc", "divide", new JSONObject().put("a", 1).put("b", 0)));
    }
}
