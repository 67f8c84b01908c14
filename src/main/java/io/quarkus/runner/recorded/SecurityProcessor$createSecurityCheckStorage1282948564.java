/*
 * Builds the table that links individual controller methods to the security check each one must
 * pass, and stores the finished table in the startup context. deploy names the current step and
 * hands off to deploy_0. deploy_0 puts a builder under proxykey136 and adds one entry per method,
 * each made of the declaring class, the method name, the parameter type names and a check. It then
 * calls create on the builder and puts the result under proxykey138. The checks are read from
 * proxykey118 to proxykey134, which the gatherSecurityChecks task fills, so that task has to have
 * deployed before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * A StartupTask with no fields: everything it reads or writes lives in the StartupContext handed
 * to deploy.
 */
public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {
    public SecurityProcessor$createSecurityCheckStorage1282948564() {
    }

    /**
     * Entry point of the task: it names the step, then delegates all registration work to deploy_0
     * with an empty argument array.
     */
    @Override
    public void deploy(StartupContext context) {
        // Sets the step name on the context before any recorder call, so the name is already in
        // place while the entries below are registered.
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    /**
     * Every addMethod call looks the builder up again under proxykey136 instead of keeping it in a
     * local. As a result, all entries go to the single builder stored first. The os argument is
     * not read here.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        // The recorder lives only as a local for this run. What persists after deploy_0 returns is
        // what has been put into the context.
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The builder must be stored before the first addMethod, because each of those calls
        // fetches it again under this key.
        context.putValue("proxykey136", recorder.newBuilder());
        // Parameter types are given as fully qualified names in declaration order. A List
        // parameter is named only as java.util.List, with no element type.
        String[] backupDirectoryParams = new String[2];
        backupDirectoryParams[0] = "java.lang.String";
        backupDirectoryParams[1] = "java.util.List";
        // proxykey131 holds rolesAllowed("AGENT") from gatherSecurityChecks. It is used by every
        // ProtectedObjectController, MetadataDatabaseController, AgentController and
        // AsyncController entry here, and by TaskController's next and its two progress updates.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "backupDirectory", backupDirectoryParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] getObjectParams = new String[2];
        getObjectParams[0] = "java.lang.String";
        getObjectParams[1] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "getObject", getObjectParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] deleteParams = new String[1];
        deleteParams[0] = "java.lang.String";
        // proxykey132 holds rolesAllowed("NODE"). It is used by TaskController's delete,
        // allFinished, create and getTask, and by every FeatureToggleController and
        // PurgeController entry.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "delete", deleteParams, (SecurityCheck) context.getValue("proxykey132"));
        // A zero-length array describes a member that takes no parameters, here the static
        // initializer named <clinit>.
        String[] purgeClinitParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.PurgeController", "<clinit>", purgeClinitParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] restoreTransferParams = new String[4];
        restoreTransferParams[0] = "java.lang.String";
        restoreTransferParams[1] = "java.lang.String";
        restoreTransferParams[2] = "java.lang.String";
        restoreTransferParams[3] = "java.lang.String";
        // restoreTransfer takes four String parameters, while backupTransfer further down ends in
        // a byte array instead. Both are registered with the AGENT check.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "restoreTransfer", restoreTransferParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] reRegisterParams = new String[1];
        reRegisterParams[0] = "eu.jaldato.osserver.dto.ReRegisterRequest";
        // proxykey122 holds recorder.permitAll(), as do proxykey121, proxykey120 and proxykey118,
        // which are used for register, login and loginNode. These four entries therefore carry no
        // role requirement.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.AuthController", "reRegister", reRegisterParams, (SecurityCheck) context.getValue("proxykey122"));
        String[] mapToFeatureToggleResponseParams = new String[1];
        mapToFeatureToggleResponseParams[0] = "eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.FeatureToggleController", "mapToFeatureToggleResponse", mapToFeatureToggleResponseParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] allFinishedParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "allFinished", allFinishedParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] releaseParams = new String[1];
        releaseParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.MetadataDatabaseController", "release", releaseParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] registerParams = new String[1];
        registerParams[0] = "eu.jaldato.osserver.dto.RegisterRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.AuthController", "register", registerParams, (SecurityCheck) context.getValue("proxykey121"));
        String[] nextParams = new String[1];
        nextParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "next", nextParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] heartbeatParams = new String[1];
        heartbeatParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.AgentController", "heartbeat", heartbeatParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] deleteProtectedObjectParams = new String[2];
        deleteProtectedObjectParams[0] = "java.lang.String";
        deleteProtectedObjectParams[1] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "deleteProtectedObject", deleteProtectedObjectParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] updateStateParams = new String[2];
        updateStateParams[0] = "java.lang.String";
        updateStateParams[1] = "eu.jaldato.osserver.dto.TaskStateRequest";
        // updateState is the only entry that uses proxykey134, the single check built from both
        // NODE and AGENT. A caller holding either role can pass it.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "updateState", updateStateParams, (SecurityCheck) context.getValue("proxykey134"));
        String[] featureToggleClinitParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.FeatureToggleController", "<clinit>", featureToggleClinitParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] updateParams = new String[2];
        updateParams[0] = "java.lang.String";
        updateParams[1] = "eu.jaldato.osserver.dto.UpdateFeatureToggleRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.FeatureToggleController", "update", updateParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] deleteProtectedObjectAsyncParams = new String[2];
        deleteProtectedObjectAsyncParams[0] = "java.lang.String";
        deleteProtectedObjectAsyncParams[1] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "deleteProtectedObjectAsync", deleteProtectedObjectAsyncParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] checkAsyncJobParams = new String[1];
        checkAsyncJobParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.AsyncController", "checkAsyncJob", checkAsyncJobParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] loginNodeParams = new String[1];
        loginNodeParams[0] = "eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController", "loginNode", loginNodeParams, (SecurityCheck) context.getValue("proxykey118"));
        String[] getChildrenParams = new String[5];
        getChildrenParams[0] = "java.lang.String";
        getChildrenParams[1] = "java.lang.String";
        getChildrenParams[2] = "eu.jaldato.osserver.enums.FilterObjects";
        // Primitive parameters are written by their keyword, so long appears here rather than
        // java.lang.Long.
        getChildrenParams[3] = "long";
        getChildrenParams[4] = "long";
        // Example: getChildren is registered with the five names (String, String, FilterObjects,
        // long, long) and the proxykey131 check, so calling it requires the AGENT role.
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "getChildren", getChildrenParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] cancelFileTransferParams = new String[2];
        cancelFileTransferParams[0] = "java.lang.String";
        cancelFileTransferParams[1] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "cancelFileTransfer", cancelFileTransferParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] restoreMetadataParams = new String[1];
        restoreMetadataParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "restoreMetadata", restoreMetadataParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] updateRestoreTaskProgressParams = new String[2];
        updateRestoreTaskProgressParams[0] = "java.lang.String";
        updateRestoreTaskProgressParams[1] = "eu.jaldato.osserver.dto.RestoreTaskProgressRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "updateRestoreTaskProgress", updateRestoreTaskProgressParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] prepareParams = new String[1];
        prepareParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.MetadataDatabaseController", "prepare", prepareParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] createParams = new String[1];
        createParams[0] = "eu.jaldato.osserver.dto.CreateTaskRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "create", createParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] loginParams = new String[1];
        loginParams[0] = "eu.jaldato.osserver.dto.LoginRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.AuthController", "login", loginParams, (SecurityCheck) context.getValue("proxykey120"));
        String[] backupMetadataParams = new String[2];
        backupMetadataParams[0] = "java.lang.String";
        backupMetadataParams[1] = "java.util.List";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "backupMetadata", backupMetadataParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] getTaskParams = new String[1];
        getTaskParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "getTask", getTaskParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] dumpAllStoredPathsParams = new String[2];
        dumpAllStoredPathsParams[0] = "java.lang.String";
        dumpAllStoredPathsParams[1] = "eu.jaldato.osserver.dto.DumpAllStoredPathsRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.PurgeController", "dumpAllStoredPaths", dumpAllStoredPathsParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] backupTransferParams = new String[4];
        backupTransferParams[0] = "java.lang.String";
        backupTransferParams[1] = "java.lang.String";
        backupTransferParams[2] = "java.lang.String";
        // [B is the JVM name for byte[], the same form Class.getName returns for that array type.
        backupTransferParams[3] = "[B";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "backupTransfer", backupTransferParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] updateBackupTaskProgressParams = new String[2];
        updateBackupTaskProgressParams[0] = "java.lang.String";
        updateBackupTaskProgressParams[1] = "eu.jaldato.osserver.dto.BackupTaskProgressRequest";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.TaskController", "updateBackupTaskProgress", updateBackupTaskProgressParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] listParams = new String[0];
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.FeatureToggleController", "list", listParams, (SecurityCheck) context.getValue("proxykey132"));
        String[] transferFinishedParams = new String[2];
        transferFinishedParams[0] = "java.lang.String";
        transferFinishedParams[1] = "java.util.List";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.ProtectedObjectController", "transferFinished", transferFinishedParams, (SecurityCheck) context.getValue("proxykey131"));
        String[] downloadParams = new String[1];
        downloadParams[0] = "java.lang.String";
        recorder.addMethod((RuntimeValue) context.getValue("proxykey136"), "eu.jaldato.osserver.controller.MetadataDatabaseController", "download", downloadParams, (SecurityCheck) context.getValue("proxykey131"));
        // create runs last, after every addMethod call, and turns the filled builder into the
        // value stored under proxykey138. The builder itself stays under proxykey136.
        context.putValue("proxykey138", recorder.create((RuntimeValue) context.getValue("proxykey136")));
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it to deploy_0 as os.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
