/*
 * Part of the stand-in for the cooperative's bank server (see BankServer): the customer's notifications,
 * "notification seen", device-token registration for push messages, and the files the bank publishes
 * (the cooperative's detail items, the notifications' pictures, the images bank-data.json names), made on
 * request: a PDF or a PNG.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

class NoticeServer {

    /** An /api call of this area for the signed-in customer, or null when it is none of them. */
    static MockResponse api(JsonObject customer, String route, Map<String, String> form) {
        switch (route) {
            case "GET /api/notifications":
                return BankServer.json(200, customer.getAsJsonArray("notifications"));
            case "POST /api/notifications/seen":
                customer.addProperty("notificationSeenAt", form.get("dateTime"));
                return BankServer.json(200, BankServer.message("Notification seen"));
            case "POST /api/device-token":
                customer.addProperty("deviceToken", form.get("deviceToken"));
                customer.addProperty("fcmProject", form.get("fcmProject"));
                return BankServer.json(200, BankServer.message("Device token registered"));
            default:
                return null;
        }
    }

    /** A published file: one a coop detail item or a notification names. */
    static MockResponse file(JsonObject data, String path) {
        String title = null;
        for (JsonElement item : data.getAsJsonArray("coopDetails")) {
            if (path.equals(text(item, "url"))) title = text(item, "title");
        }
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            for (JsonElement notification : customer.getAsJsonObject().getAsJsonArray("notifications")) {
                if (path.equals(text(notification, "image"))) title = text(notification, "title");
            }
        }
        for (String list : new String[]{"categories", "bankingServices", "customers"}) {
            for (JsonElement item : data.getAsJsonArray(list)) {
                if (path.equals(text(item, "imageUrl"))) title = path;
            }
        }
        if (title == null) {
            return BankServer.json(404, BankServer.message("Not found"));
        }
        return path.endsWith(".pdf") ? new MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf(title))
                : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png()));
    }

    private static String text(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A one-page PDF showing the title. */
    private static String pdf(String title) {
        String content = "BT /F1 14 Tf 20 60 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        return "%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n"
                + "3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 300 120]/Contents 4 0 R"
                + "/Resources<</Font<</F1 5 0 R>>>>>> endobj\n"
                + "4 0 obj <</Length " + content.getBytes(StandardCharsets.US_ASCII).length + ">> stream\n" + content
                + "\nendstream endobj\n5 0 obj <</Type/Font/Subtype/Type1/BaseFont/Helvetica>> endobj\n"
                + "trailer <</Root 1 0 R>>\n%%EOF\n";
    }

    /** A small picture in the bank's colour. */
    private static byte[] png() {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, y < 24 ? 0x1B5E20 : Color.WHITE.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
