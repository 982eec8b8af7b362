/* Stand-in: an open text input session (TextInputSession) under the scrambled name: its service and the platform's. */
package b3;

public final class f0_2 {
    public final a0_2 service;
    public final u_2 platformService;

    public f0_2(a0_2 service, u_2 platformService) {
        this.service = service;
        this.platformService = platformService;
    }
}
