// Stands in for the API server's room-time price list: answers the prices of data file prices.json to a request that
// carries its key and timestamp.
package server;

public class PriceHandler {

    static Object prices(ApiServer.Request request) throws Exception {
        if (request.param("key") == null || request.param("timestamp") == null) {
            throw new ApiServer.Failure(400, "key and timestamp required");
        }
        return ApiServer.data("prices.json");
    }
}
