/*
 * Parses a fixed JSON literal with org.json and prints its message field, or prints the exception
 * if parsing or the lookup fails.
 */
package com.evsatia.joke.utils;

import org.json.JSONObject;

public class MessagePrinter {

    public static void main(String [] args) {
        String jsonStr = "{\"code\":205,\"data\":[],\"message\":\"对方已确认合同，请刷新页面！\"}";

        try{
            JSONObject jsonObject = new JSONObject(jsonStr);

            // getString throws a JSONException when the key is missing, and the catch below prints
            // it.
            String message = jsonObject.getString("message");
            System.out.println("message=" + message);

        }catch (Exception ex){
            System.out.println("jsonException=" + ex);
        }
    }
}
