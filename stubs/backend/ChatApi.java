// Part of the backend stand-in (see StubServer): the endpoints of messages and chat (business/cart, business/event).
package backend;

class ChatApi {
    static void install(StubServer server) {
    }
}
