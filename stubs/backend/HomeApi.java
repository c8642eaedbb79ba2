// Part of the backend stand-in (see StubServer): the endpoints of home and find (business/home, business/kind).
package backend;

class HomeApi {
    static void install(StubServer server) {
    }
}
