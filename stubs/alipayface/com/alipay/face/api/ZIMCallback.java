// Stand-in for the ZIM face check's result callback (com.alipay.face, not served), written from
// this project's call sites: one method that receives the answer and returns whether it was handled.
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
