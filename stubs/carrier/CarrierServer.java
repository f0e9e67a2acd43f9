// Stand-in for the carrier adapter's integrator server (TMobileAdapterApi.BASE_URL,
// https://api.carrier.example), which takes install and notify instructions for a device named by
// its temporary id and reports their progress. Run: java stubs/carrier/CarrierServer.java [port]
// (default 8766), and start the app with -Dapphub.carrier.url=http://127.0.0.1:8766.
//   PUT /integrator/instruction/v4     header x_adapt_temp_id, body {"requestor", "commands":[...]}
//       -> {"instruction_id": "..."}; a missing temp id -> 404 "Temporary ID not found".
//   GET /integrator/history/v4/{id}    -> {"instructions":[{instruction_id, requestor,
//       overall_status, overall_success, commands:[{local_id, command, identifier, status,
//       result_code}]}]}. An install is IN_PROGRESS on its first poll and SUCCEEDED after;
//       notifications succeed at once.
// Prints a line for each instruction it takes.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CarrierServer {
    static final String INSTRUCTION_PATH = "/integrator/instruction/v4";
    static final String HISTORY_PATH = "/integrator/history/v4/";

    record Command(String localId, String name, String identifier) {}

    static final class Instruction {
        final String id;
        final String requestor;
        final List<Command> commands;
        int polls;

        Instruction(String id, String requestor, List<Command> commands) {
            this.id = id;
            this.requestor = requestor;
            this.commands = commands;
        }
    }

    static final Map<String, Instruction> instructions = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8766;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/integrator/", CarrierServer::handle);
        server.start();
        System.out.println("carrier stand-in on http://127.0.0.1:" + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String tempId = ex.getRequestHeaders().getFirst("x_adapt_temp_id");
        if (tempId == null || tempId.isEmpty()) {
            send(ex, 404, error("NOT_FOUND", "Temporary ID not found"));
        } else if ("PUT".equals(ex.getRequestMethod()) && path.equals(INSTRUCTION_PATH)) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Instruction instruction = new Instruction(UUID.randomUUID().toString(), field(body, "requestor"), commands(body));
            if (instruction.commands.isEmpty()) {
                send(ex, 400, error("BAD_REQUEST", "No commands"));
                return;
            }
            instructions.put(instruction.id, instruction);
            System.out.println("instruction " + instruction.id + " " + instruction.commands);
            send(ex, 200, "{\"instruction_id\":\"" + instruction.id + "\"}");
        } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith(HISTORY_PATH)) {
            Instruction instruction = instructions.get(path.substring(HISTORY_PATH.length()));
            if (instruction == null) {
                send(ex, 404, error("NOT_FOUND", "Instruction not found"));
                return;
            }
            send(ex, 200, history(instruction));
        } else {
            send(ex, 404, error("NOT_FOUND", "No such endpoint"));
        }
    }

    static synchronized String history(Instruction instruction) {
        instruction.polls++;
        StringBuilder cmds = new StringBuilder();
        boolean done = true;
        for (Command c : instruction.commands) {
            // an install needs one poll to pass before it is reported finished
            boolean finished = !"SMART_INSTALL".equals(c.name()) || instruction.polls > 1;
            done &= finished;
            if (cmds.length() > 0) {
                cmds.append(',');
            }
            cmds.append("{\"local_id\":").append(c.localId() == null ? "0" : c.localId())
                    .append(",\"command\":").append(quote(c.name()))
                    .append(",\"identifier\":").append(quote(c.identifier()))
                    .append(",\"status\":").append(quote(finished ? "SUCCEEDED" : "IN_PROGRESS"))
                    .append(",\"result_code\":").append(quote(finished ? "SUCCESS" : null)).append('}');
        }
        return "{\"instructions\":[{\"instruction_id\":" + quote(instruction.id)
                + ",\"requestor\":" + quote(instruction.requestor)
                + ",\"overall_status\":" + quote(done ? "SUCCEEDED" : "IN_PROGRESS")
                + ",\"overall_success\":" + done
                + ",\"commands\":[" + cmds + "]}]}";
    }

    /** The command objects of the body's commands array, read field by field. */
    static List<Command> commands(String body) {
        List<Command> list = new ArrayList<>();
        int start = body.indexOf("\"commands\"");
        if (start < 0) {
            return list;
        }
        Matcher m = Pattern.compile("\\{[^{}]*\\}").matcher(body.substring(start));
        while (m.find()) {
            String obj = m.group();
            String name = field(obj, "command");
            if (name != null) {
                Matcher id = Pattern.compile("\"local_id\"\\s*:\\s*\"?(-?\\d+)").matcher(obj);
                list.add(new Command(id.find() ? id.group(1) : null, name, field(obj, "identifier")));
            }
        }
        return list;
    }

    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    static String quote(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String error(String error, String message) {
        return "{\"error\":" + quote(error) + ",\"message\":" + quote(message) + "}";
    }

    static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
