/*
 * Creates the security check objects that later steps look up by key, and stores each one in the
 * startup context. Keys proxykey118 and proxykey120 to proxykey125 receive permitAll checks, 126
 * to 128 receive authenticated checks, and 129 and 130 receive denyAll checks. Keys 131 to 134
 * receive rolesAllowed checks built from role-name arrays. createSecurityCheckStorage reads 118,
 * 120, 121, 122, 131, 132 and 134 from here, so this task must deploy before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {
    public SecurityProcessor$gatherSecurityChecks510056170() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        this.deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        context.putValue("proxykey118", recorder.permitAll());
        context.putValue("proxykey120", recorder.permitAll());
        context.putValue("proxykey121", recorder.permitAll());
        context.putValue("proxykey122", recorder.permitAll());
        context.putValue("proxykey123", recorder.permitAll());
        context.putValue("proxykey124", recorder.permitAll());
        context.putValue("proxykey125", recorder.permitAll());
        context.putValue("proxykey126", recorder.authenticated());
        context.putValue("proxykey127", recorder.authenticated());
        context.putValue("proxykey128", recorder.authenticated());
        context.putValue("proxykey129", recorder.denyAll());
        context.putValue("proxykey130", recorder.denyAll());
        // roles is pointed at a new array before each rolesAllowed call rather than being
        // overwritten in place. This way, no array already passed to an earlier call is changed
        // afterwards.
        String[] roles = new String[1];
        roles[0] = "AGENT";
        context.putValue("proxykey131", recorder.rolesAllowed(roles));
        roles = new String[1];
        roles[0] = "NODE";
        context.putValue("proxykey132", recorder.rolesAllowed(roles));
        roles = new String[1];
        roles[0] = "";
        context.putValue("proxykey133", recorder.rolesAllowed(roles));
        // Both names go into one array, giving a single check under proxykey134 that accepts
        // either NODE or AGENT.
        roles = new String[2];
        roles[0] = "NODE";
        roles[1] = "AGENT";
        context.putValue("proxykey134", recorder.rolesAllowed(roles));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
