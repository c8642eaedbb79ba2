// Part of the backend stand-in (see StubServer): its in-memory tables, one list of JSON rows each.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Db {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private int nextId = 1;

    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row, giving it a new numeric "id" when it has none. */
    public JSONObject insert(String table, JSONObject row) {
        if (!row.containsKey("id")) {
            row.put("id", nextId());
        }
        table(table).add(row);
        return row;
    }

    public int nextId() {
        return nextId++;
    }

    /** The first row whose value under key equals value (compared as text), or null. */
    public JSONObject find(String table, String key, Object value) {
        List<JSONObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (Objects.equals(String.valueOf(row.get(key)), String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The signed-in user the request's "token" names, or null. */
    public JSONObject user(StubServer.Request request) {
        String token = request.get("token");
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }
}
