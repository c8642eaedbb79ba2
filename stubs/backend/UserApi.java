// Part of the backend stand-in (see StubServer): the endpoints of login, account and profile (business/userinfo, colect, duihuanma, thirdly, tp).
package backend;

class UserApi {
    static void install(StubServer server) {
    }
}
