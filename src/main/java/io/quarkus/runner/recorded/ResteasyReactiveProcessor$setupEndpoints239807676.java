/*
 * Registers the REST endpoints at startup by storing two kinds of values under consecutive
 * proxykey names: one bean factory per controller class and one invoker per endpoint method. A
 * single ResteasyReactiveRecorder does the work. factory takes a controller class name plus the
 * BeanContainer stored under proxykey183, and invoker takes the name of a per-method invoker
 * class. The stored values stay in the StartupContext for later startup tasks to read by key, so a
 * key changed here must also change wherever it is read. This task must run after the one that
 * stores proxykey183.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // One recorder instance serves every factory and invoker call below.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        BeanContainer beanContainer;
        // The bean container is read again before each controller's factory call, always from the
        // same key, proxykey183.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // Controller classes are named by string rather than by class literal, so nothing checks
        // at compile time that a name matches a real class. factory is reached through the
        // ResteasyReactiveCommonRecorder type.
        startupContext.putValue("proxykey205", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.AgentController", (BeanContainer) beanContainer));
        // Each invoker class name is the controller name, then $quarkusrestinvoker$, then the
        // endpoint method name and a suffix, all passed as one string.
        Object v$2 = recorder.invoker("eu.jaldato.osserver.controller.AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc");
        // Holding the invoker in a local before putValue, as here, or passing it straight in, as
        // further down, stores the same value.
        startupContext.putValue("proxykey207", v$2);
        // Keys follow call order: the AgentController factory took proxykey205 and its invoker
        // proxykey207, and the AuthController factory now takes proxykey208.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        startupContext.putValue("proxykey208", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.AuthController", (BeanContainer) beanContainer));
        Object v$3 = recorder.invoker("eu.jaldato.osserver.controller.AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba");
        startupContext.putValue("proxykey209", v$3);
        // AuthController's three invokers take proxykey209 to proxykey211, in the order login,
        // reRegister, register.
        startupContext.putValue("proxykey210", recorder.invoker("eu.jaldato.osserver.controller.AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5"));
        startupContext.putValue("proxykey211", recorder.invoker("eu.jaldato.osserver.controller.AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // FeatureToggleController has its factory at proxykey212 and its list and update invokers
        // at proxykey213 and proxykey214.
        startupContext.putValue("proxykey212", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.FeatureToggleController", (BeanContainer) beanContainer));
        Object v$4 = recorder.invoker("eu.jaldato.osserver.controller.FeatureToggleController$quarkusrestinvoker$list_ea8d29f4f7bafcb6acefc15eea0df769534eddde");
        startupContext.putValue("proxykey213", v$4);
        startupContext.putValue("proxykey214", recorder.invoker("eu.jaldato.osserver.controller.FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // AsyncController has a single invoker, checkAsyncJob, stored right after its factory at
        // proxykey216.
        startupContext.putValue("proxykey215", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.AsyncController", (BeanContainer) beanContainer));
        Object v$5 = recorder.invoker("eu.jaldato.osserver.controller.AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43");
        startupContext.putValue("proxykey216", v$5);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // PurgeController follows the same pattern, with its factory at proxykey217 and the
        // dumpAllStoredPaths invoker at proxykey218.
        startupContext.putValue("proxykey217", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.PurgeController", (BeanContainer) beanContainer));
        Object v$6 = recorder.invoker("eu.jaldato.osserver.controller.PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2");
        startupContext.putValue("proxykey218", v$6);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // TaskController's factory takes proxykey219, and its eight invokers, create through
        // updateState, take proxykey220 to proxykey227.
        startupContext.putValue("proxykey219", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.TaskController", (BeanContainer) beanContainer));
        Object v$7 = recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93");
        startupContext.putValue("proxykey220", v$7);
        startupContext.putValue("proxykey221", recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$allFinished_e18d83e0dc51782c914e02b4239e09b56e426a1a"));
        startupContext.putValue("proxykey222", recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23"));
        startupContext.putValue("proxykey223", recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551"));
        startupContext.putValue("proxykey224", recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2"));
        // The backup and restore progress endpoints use separate invoker classes, so they get
        // separate keys, proxykey225 and proxykey226.
        startupContext.putValue("proxykey225", recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c"));
        startupContext.putValue("proxykey226", recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543"));
        Object v$8 = recorder.invoker("eu.jaldato.osserver.controller.TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944");
        startupContext.putValue("proxykey227", v$8);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // AuthNodeController sits in a different package from the other controllers, but its
        // factory call is the same; its one invoker, loginNode, is stored at proxykey229.
        startupContext.putValue("proxykey228", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController", (BeanContainer) beanContainer));
        startupContext.putValue("proxykey229", recorder.invoker("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d"));
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // MetadataDatabaseController has its factory at proxykey230, then the prepare, release and
        // download invokers at proxykey231 to proxykey233.
        startupContext.putValue("proxykey230", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.MetadataDatabaseController", (BeanContainer) beanContainer));
        Object v$9 = recorder.invoker("eu.jaldato.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d");
        startupContext.putValue("proxykey231", v$9);
        Object v$10 = recorder.invoker("eu.jaldato.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716");
        startupContext.putValue("proxykey232", v$10);
        Object v$11 = recorder.invoker("eu.jaldato.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4");
        startupContext.putValue("proxykey233", v$11);
        beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // ProtectedObjectController is the last controller and has the most endpoints: its factory
        // takes proxykey234, and its eleven invokers take proxykey235 to proxykey245.
        startupContext.putValue("proxykey234", ((ResteasyReactiveCommonRecorder) recorder).factory("eu.jaldato.osserver.controller.ProtectedObjectController", (BeanContainer) beanContainer));
        // The directory, metadata and transfer backup invokers come first, followed by
        // cancelFileTransfer and transferFinished at proxykey238 and proxykey239.
        Object v$12 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129");
        startupContext.putValue("proxykey235", v$12);
        Object v$13 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951");
        startupContext.putValue("proxykey236", v$13);
        Object v$14 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756");
        startupContext.putValue("proxykey237", v$14);
        Object v$15 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94");
        startupContext.putValue("proxykey238", v$15);
        Object v$16 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3");
        startupContext.putValue("proxykey239", v$16);
        // getChildren and getObject take proxykey240 and proxykey241, followed by the two restore
        // invokers at proxykey242 and proxykey243.
        Object v$17 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40");
        startupContext.putValue("proxykey240", v$17);
        Object v$18 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d");
        startupContext.putValue("proxykey241", v$18);
        Object v$19 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa");
        startupContext.putValue("proxykey242", v$19);
        Object v$20 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8");
        startupContext.putValue("proxykey243", v$20);
        Object v$21 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9");
        startupContext.putValue("proxykey244", v$21);
        // deleteProtectedObjectAsync has its own invoker class, separate from
        // deleteProtectedObject, and its key, proxykey245, is the highest this task writes.
        Object v$22 = recorder.invoker("eu.jaldato.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42");
        startupContext.putValue("proxykey245", v$22);
    }

    public Object[] $quarkus$createArray() {
        // The argument array is always empty; deploy_0 ignores args and works only through the
        // StartupContext.
        return new Object[]{};
    }
}
