package com.lorrovo.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's web service (not reachable here): a small HTTP server on 127.0.0.1 that
 * answers what DiariosRestWebService asks, by the last part of the path. Shelves, papers,
 * configuration, languages, marquee config and dollar come from its own data files
 * (stubs/server/data, different from res/raw so that a refresh shows); the weather is that of
 * the place in its data nearest to the lat/lon asked; the marquee text is composed from the
 * dollar, weather and idioma parameters received; covers are a placeholder image. The app reaches
 * it through the JVM's proxy settings, so the URLs in the code stay as they are: plain HTTP
 * directly, HTTPS through a CONNECT tunnel to a second server, whose certificate is the one in
 * the JVM's trust store (made by the build for diarios.example).
 */
public class ServicioWebStandIn {

    private static final String DATOS = "/servicio/";

    private final HttpServer server;
    private final HttpsServer seguro;
    private final ServerSocket tunel;

    public ServicioWebStandIn() throws IOException, GeneralSecurityException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::atender);
        server.start();
        seguro = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        seguro.setHttpsConfigurator(new HttpsConfigurator(contextoTls()));
        seguro.createContext("/", this::atender);
        seguro.start();
        tunel = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
        Thread hilo = new Thread(this::tunelar);
        hilo.setDaemon(true);
        hilo.start();
    }

    /** Sends the JVM's HTTP traffic (Retrofit's and Glide's) to this server, HTTPS by the tunnel. */
    public ServicioWebStandIn comoProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunel.getLocalPort()));
        return this;
    }

    public void detener() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.stop(0);
        seguro.stop(0);
        try {
            tunel.close();
        } catch (IOException e) {
            // Already closed.
        }
    }

    private static SSLContext contextoTls() throws IOException, GeneralSecurityException {
        char[] clave = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore almacen = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            almacen.load(in, clave);
        }
        KeyManagerFactory claves = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        claves.init(almacen, clave);
        SSLContext contexto = SSLContext.getInstance("TLS");
        contexto.init(claves.getKeyManagers(), null, null);
        return contexto;
    }

    /** Answers each CONNECT (its head read up to the blank line) and joins it to the HTTPS server. */
    private void tunelar() {
        while (!tunel.isClosed()) {
            try {
                Socket cliente = tunel.accept();
                InputStream in = cliente.getInputStream();
                for (int ultimos = 0, b = 0; ultimos != 0x0D0A0D0A && b != -1; ultimos = (ultimos << 8) | b) {
                    b = in.read();
                }
                cliente.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                Socket destino = new Socket("127.0.0.1", seguro.getAddress().getPort());
                copiar(in, destino);
                copiar(destino.getInputStream(), cliente);
            } catch (IOException e) {
                // The tunnel was closed by detener.
            }
        }
    }

    private static void copiar(InputStream de, Socket a) {
        Thread hilo = new Thread(() -> {
            try (Socket cerrar = a) {
                de.transferTo(a.getOutputStream());
            } catch (IOException e) {
                // The other side closed the connection.
            }
        });
        hilo.setDaemon(true);
        hilo.start();
    }

    private void atender(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String nombre = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> parametros = parametros(exchange.getRequestURI().getRawQuery());
        byte[] cuerpo;
        String tipo = "application/json; charset=utf-8";
        if (path.contains("/diariosV3/")) {
            cuerpo = leer("portada.png");
            tipo = "image/png";
        } else if (nombre.equals("Clima.php")) {
            cuerpo = clima(Double.parseDouble(parametros.get("lat")), Double.parseDouble(parametros.get("lon")));
        } else if (nombre.equals("TextoMarquesina.php")) {
            JsonObject respuesta = new JsonObject();
            respuesta.addProperty("mensaje", textoMarquesina(parametros));
            cuerpo = respuesta.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            cuerpo = leer(nombre);
        }
        if (cuerpo == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", tipo);
            exchange.sendResponseHeaders(200, cuerpo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(cuerpo);
            }
        }
        exchange.close();
    }

    /** The weather of the place nearest to lat/lon, as the weather API answers it. */
    private byte[] clima(double lat, double lon) {
        JsonObject cercano = null;
        double mejor = Double.MAX_VALUE;
        for (JsonElement e : json("lugares.json").getAsJsonArray()) {
            JsonObject lugar = e.getAsJsonObject();
            double dLat = lugar.get("lat").getAsDouble() - lat;
            double dLon = lugar.get("lon").getAsDouble() - lon;
            if (dLat * dLat + dLon * dLon < mejor) {
                mejor = dLat * dLat + dLon * dLon;
                cercano = lugar;
            }
        }
        JsonObject estado = new JsonObject();
        estado.add("id", cercano.get("clima"));
        JsonArray weather = new JsonArray();
        weather.add(estado);
        JsonObject main = new JsonObject();
        main.add("temp", cercano.get("temp"));
        JsonObject respuesta = new JsonObject();
        respuesta.add("weather", weather);
        respuesta.add("main", main);
        return respuesta.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Joins the parts the app sent: the dollar when it sent one, the weather when it sent one. */
    static String textoMarquesina(Map<String, String> p) {
        JsonObject textos = json("textos.json").getAsJsonObject();
        JsonObject idioma = textos.getAsJsonObject(textos.has(p.get("idioma")) ? p.get("idioma") : "es");
        List<String> partes = new ArrayList<>();
        if (p.containsKey("oficialCompra")) {
            partes.add(String.format(idioma.get("dolar").getAsString(), p.get("oficialCompra"),
                    p.get("oficialVenta"), p.get("blueCompra"), p.get("blueVenta")));
        }
        if (p.containsKey("temperatura")) {
            JsonElement estado = idioma.getAsJsonObject("climas").get(String.valueOf(p.get("clima")));
            partes.add(String.format(idioma.get("clima").getAsString(), p.get("temperatura"),
                    estado == null ? "?" : estado.getAsString()));
        }
        return String.join("  ·  ", partes);
    }

    private static Map<String, String> parametros(String query) throws IOException {
        Map<String, String> parametros = new HashMap<>();
        if (query != null) {
            for (String par : query.split("&")) {
                int igual = par.indexOf('=');
                if (igual > 0) {
                    parametros.put(URLDecoder.decode(par.substring(0, igual), "UTF-8"),
                            URLDecoder.decode(par.substring(igual + 1), "UTF-8"));
                }
            }
        }
        return parametros;
    }

    private static JsonElement json(String nombre) {
        return new JsonParser().parse(new String(leer(nombre), StandardCharsets.UTF_8));
    }

    private static byte[] leer(String nombre) {
        try (InputStream in = ServicioWebStandIn.class.getResourceAsStream(DATOS + nombre)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
