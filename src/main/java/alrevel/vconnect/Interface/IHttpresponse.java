package alrevel.vconnect.Interface;

import retrofit2.Response;

/**
 * Receives a reply's type tag alongside the Retrofit Response it came with.
 */
public interface IHttpresponse {
    void httpResponse(String type,Response response);
}
