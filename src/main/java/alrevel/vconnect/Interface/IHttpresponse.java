package alrevel.vconnect.Interface;

import retrofit2.Response;

/**
 * Receives a response string alongside the Retrofit Response it came with.
 */
public interface IHttpresponse {
    void httpResponse(String response,Response data);
}
