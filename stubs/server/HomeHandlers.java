// Stands in for the API server's home endpoints: hot and nearby user lists, the country list, the match and the
// event report, computed from data/home.json and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class HomeHandlers {

    /** Matches answered so far, by requesting user. */
    private static final Map<String, Integer> MATCHED = new ConcurrentHashMap<>();

    private static JsonObject home() throws IOException {
        return ApiServer.data("home.json").getAsJsonObject();
    }

    private static List<JsonObject> users() throws IOException {
        List<JsonObject> users = new ArrayList<>();
        home().getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        return users;
    }

    private static JsonArray sorted(Comparator<JsonObject> order) throws IOException {
        JsonArray answer = new JsonArray();
        users().stream().sorted(order).forEach(answer::add);
        return answer;
    }

    /** The users, most popular first. */
    static Object hot(ApiServer.Request request) throws IOException {
        return sorted(Comparator.comparingInt((JsonObject u) -> u.get("hot").getAsInt()).reversed());
    }

    /** The users, closest first. */
    static Object nearby(ApiServer.Request request) throws IOException {
        return sorted(Comparator.comparingDouble(u -> u.get("distance").getAsDouble()));
    }

    /** The countries the users come from. */
    static Object countries(ApiServer.Request request) throws IOException {
        TreeSet<String> countries = new TreeSet<>();
        users().forEach(u -> countries.add(u.get("country").getAsString()));
        return countries;
    }

    /** Up to three other users per match, while the requesting user has matches left of match_limit. */
    static Object match(ApiServer.Request request) throws IOException {
        String userId = String.valueOf(request.param("userId"));
        int done = MATCHED.merge(userId, 1, Integer::sum) - 1;
        int remain = home().get("match_limit").getAsInt() - done - 1;
        List<JsonObject> pool = users();
        pool.removeIf(u -> u.get("userId").getAsString().equals(userId));
        JsonArray dealt = new JsonArray();
        for (int i = 0; remain >= 0 && i < Math.min(3, pool.size()); i++) {
            dealt.add(pool.get((done * 3 + i) % pool.size()));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("failed", dealt.size() == 0);
        answer.addProperty("remainCount", Math.max(remain, -1));
        answer.add("users", dealt);
        return answer;
    }

    /** Appends the reported event to report.log in the server's folder. */
    static Object report(ApiServer.Request request) throws IOException {
        Files.write(new File(ApiServer.dir(), "report.log").toPath(),
                (request.param("event") + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return null;
    }
}
