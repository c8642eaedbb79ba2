// Part of the backend stand-in (see StubServer): the endpoints of mine (business/mine).
package backend;

class MineApi {
    static void install(StubServer server) {
    }
}
