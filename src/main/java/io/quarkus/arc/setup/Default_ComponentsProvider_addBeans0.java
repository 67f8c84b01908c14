/*
 * Fills a caller-supplied raw Map with bean objects, each stored under a fixed string identifier,
 * across six static methods numbered 0 to 5. A bean that depends on others gets them as
 * constructor arguments. Each argument is either the entry already stored under another
 * identifier, cast to java.util.function.Supplier, or a MapValueSupplier given the map and a key
 * that has not been stored yet. The map is the only state the methods share. The later methods
 * read keys stored by the earlier ones, so all six must run on the same map, in ascending order.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.impl.MapValueSupplier;

import java.util.Map;

/**
 * Registers bean instances keyed by identifier; beans look up their dependencies in the same map.
 */
public final class Default_ComponentsProvider_addBeans0 {

    /**
     * Most constructors here take no arguments, so this method can run first, on an empty map. The
     * exception is the SecurityHandler entry under "EBOMi-Sr8Gjj3pusBE-vebZPSCI", which reads the
     * entry stored a few lines earlier under "CNcitsIa7TVik3tC6QawuYa-MBo". If those two puts
     * swapped places, the map.get would find no entry. The cast of that null to Supplier would
     * still succeed, so the gap would show up only when the supplier is used. Later methods depend
     * on this one: "SOYpzBcoriFO7iRRNVTq1bygrMA" is read four times in addBeans1 and addBeans2.
     */
    static void addBeans0(final Map map) {
        // id = -cJOmPhIdjoT0_uImcR_KYncK9c
        map.put("-cJOmPhIdjoT0_uImcR_KYncK9c", new io.quarkus.flyway.runtime.FlywayBuildTimeConfig__cJOmPhIdjoT0_uImcR_KYncK9c_Synthetic_Bean());
        // id = 0wi88W9XZ3x1f4JVI9ZRjPmtA1I
        map.put("0wi88W9XZ3x1f4JVI9ZRjPmtA1I", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        // id = 26SAU9OgdweHc_MxzNiHJCwjQa8
        map.put("26SAU9OgdweHc_MxzNiHJCwjQa8", new eu.jaldato.osserver.util.Messages_Bean());
        // id = 2mfqoMdjU0Ow1yDrYo8fKkzx32A
        map.put("2mfqoMdjU0Ow1yDrYo8fKkzx32A", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper_Bean());
        // id = 31nFmKAcs2kEyqs3JMHC0D3uCxs
        map.put("31nFmKAcs2kEyqs3JMHC0D3uCxs", new io.smallrye.jwt.KeyFormat_31nFmKAcs2kEyqs3JMHC0D3uCxs_Synthetic_Bean());
        // id = 4Hj6obkdbZzMNpKqDuQRN42cOWQ
        map.put("4Hj6obkdbZzMNpKqDuQRN42cOWQ", new io.quarkus.vertx.http.runtime.VertxHttpConfig_4Hj6obkdbZzMNpKqDuQRN42cOWQ_Synthetic_Bean());
        // id = 4rTCfpWN1mHpzN9-KMdEssXbBbI
        map.put("4rTCfpWN1mHpzN9-KMdEssXbBbI", new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveEndPointValidationInterceptor_Bean());
        // id = 6T4op1mTgWV7pbWPXKE1Nd_ssFg
        map.put("6T4op1mTgWV7pbWPXKE1Nd_ssFg", new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_6T4op1mTgWV7pbWPXKE1Nd_ssFg_Synthetic_Bean());
        // id = 7CdlftOjU7bn-NS0rAbXVTF2YfA
        map.put("7CdlftOjU7bn-NS0rAbXVTF2YfA", new io.quarkus.jackson.runtime.JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean());
        // id = 7quTDbUMseKs5mBEpycgIkvBjhc
        map.put("7quTDbUMseKs5mBEpycgIkvBjhc", new eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataMapperImpl_Bean());
        // id = 88ByW2PZ2-ux9DgKXUDgDfMqq2I
        map.put("88ByW2PZ2-ux9DgKXUDgDfMqq2I", new io.quarkus.scheduler.runtime.SchedulerConfig_88ByW2PZ2_ux9DgKXUDgDfMqq2I_Synthetic_Bean());
        // id = 9o0uYwoY5zo-PXwJAMxUl-YSTFI
        map.put("9o0uYwoY5zo-PXwJAMxUl-YSTFI", new io.quarkus.scheduler.common.runtime.SchedulerContext_9o0uYwoY5zo_PXwJAMxUl_YSTFI_Synthetic_Bean());
        // id = BKz9U02zAnu1vWzxONpp53_UAA0
        map.put("BKz9U02zAnu1vWzxONpp53_UAA0", new io.quarkus.vertx.http.runtime.security.AuthorizationPolicyStorage_Impl_Bean());
        // id = BpaTXzzP5tOSfjZWN6gZL0xawp0
        map.put("BpaTXzzP5tOSfjZWN6gZL0xawp0", new io.smallrye.jwt.KeyProvider_BpaTXzzP5tOSfjZWN6gZL0xawp0_Synthetic_Bean());
        // id = CNcitsIa7TVik3tC6QawuYa-MBo
        map.put("CNcitsIa7TVik3tC6QawuYa-MBo", new io.quarkus.security.runtime.interceptor.SecurityConstrainer_CNcitsIa7TVik3tC6QawuYa_MBo_Synthetic_Bean());
        // id = D4I55AtoU7isGDx1xOAy09Tf9_I
        map.put("D4I55AtoU7isGDx1xOAy09Tf9_I", new io.quarkus.agroal.runtime.AgroalDataSourceSupport_D4I55AtoU7isGDx1xOAy09Tf9_I_Synthetic_Bean());
        // id = DEGAfkehjdjqNtynhdUJX5UphN8
        map.put("DEGAfkehjdjqNtynhdUJX5UphN8", new io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_Bean());
        // id = EBOMi-Sr8Gjj3pusBE-vebZPSCI
        map.put("EBOMi-Sr8Gjj3pusBE-vebZPSCI", new io.quarkus.security.runtime.interceptor.SecurityHandler_Bean((java.util.function.Supplier)map.get("CNcitsIa7TVik3tC6QawuYa-MBo")));
        // id = GjJOvwEfKgScVBFQevWC7Cz9J7g
        map.put("GjJOvwEfKgScVBFQevWC7Cz9J7g", new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean());
        // id = HhGSsAiqndNRHtFTWMfan7wNH80
        map.put("HhGSsAiqndNRHtFTWMfan7wNH80", new io.quarkus.flyway.runtime.FlywayRuntimeConfig_HhGSsAiqndNRHtFTWMfan7wNH80_Synthetic_Bean());
        // id = KoMtSB-_LbXRRYdyBWYpaYCc1SA
        map.put("KoMtSB-_LbXRRYdyBWYpaYCc1SA", new eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration_Bean());
        // id = LXEnRPEqn9DKJq0ksrsgN4XBx9o
        map.put("LXEnRPEqn9DKJq0ksrsgN4XBx9o", new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_LXEnRPEqn9DKJq0ksrsgN4XBx9o_Synthetic_Bean());
        // id = Lrc2Yl5ElBmohbSYZBPcEc7ZtTs
        map.put("Lrc2Yl5ElBmohbSYZBPcEc7ZtTs", new io.quarkus.security.runtime.PrincipalProducer_Bean());
        // id = No0yO5RMUQc1ARbGac9GjYmeq1o
        map.put("No0yO5RMUQc1ARbGac9GjYmeq1o", new eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer_Bean());
        // id = OCB0jIj2-33RaV4JRxsBgLD5iaU
        map.put("OCB0jIj2-33RaV4JRxsBgLD5iaU", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper_Bean());
        // id = QUI4QBkp40K2c2H2HhSDP3p4Qz0
        map.put("QUI4QBkp40K2c2H2HhSDP3p4Qz0", new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_QUI4QBkp40K2c2H2HhSDP3p4Qz0_Synthetic_Bean());
        // id = SOYpzBcoriFO7iRRNVTq1bygrMA
        map.put("SOYpzBcoriFO7iRRNVTq1bygrMA", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean());
        // id = TwJ1AFaaKtVBzc5SZrPBvXM671o
        map.put("TwJ1AFaaKtVBzc5SZrPBvXM671o", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean());
        // id = Ue2cyLyr4RSPSCCOWYY8L9nj-dI
        map.put("Ue2cyLyr4RSPSCCOWYY8L9nj-dI", new eu.jaldato.osserver.auth.node.infrastructure.AuthNodeConfiguration_Bean());
        // id = VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ
        map.put("VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ", new io.quarkus.scheduler.runtime.SchedulerRuntimeConfig_VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ_Synthetic_Bean());
    }

    /**
     * Requires addBeans0 to have run on the same map. It reads "SOYpzBcoriFO7iRRNVTq1bygrMA" three
     * times, along with "0wi88W9XZ3x1f4JVI9ZRjPmtA1I" and "7quTDbUMseKs5mBEpycgIkvBjhc", all
     * stored there. It also reads its own entries, so the order inside it matters.
     * "Wa8BliJmZ6bLsHmwm1PhPoNydzE" is stored second and read by the mutiny and blocking-executor
     * entries further down. "sRJcYDERickis6itLgz0ZkxTY84" comes before the two roles-allowed
     * interceptors that read it. "YNxa3Q6Drz564BnGsZQegTaQhB8" comes before the providers producer
     * entry. Moving any of those readers above its source would hand the reader a null.
     */
    static void addBeans1(final Map map) {
        // id = WJuZ7nuwjHLPcOMorj5s-Avd4-Q
        map.put("WJuZ7nuwjHLPcOMorj5s-Avd4-Q", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_userTransaction_LFxBASFdp1JcyDvr_UCqKOnHDO0_Bean((java.util.function.Supplier)map.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        // id = Wa8BliJmZ6bLsHmwm1PhPoNydzE
        map.put("Wa8BliJmZ6bLsHmwm1PhPoNydzE", new io.vertx.core.Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean());
        // id = WrovSCL0p-fOaEOMbBHPB6jb-jM
        map.put("WrovSCL0p-fOaEOMbBHPB6jb-jM", new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_WrovSCL0p_fOaEOMbBHPB6jb_jM_Synthetic_Bean());
        // id = WxzLIHPHdOBXTdptDUEqyye3xzs
        map.put("WxzLIHPHdOBXTdptDUEqyye3xzs", new io.quarkus.arc.runtime.ConfigStaticInitValues_Bean());
        // id = X-gK8se3WzXgPAChl6pd_lbruPg
        map.put("X-gK8se3WzXgPAChl6pd_lbruPg", new eu.jaldato.osserver.dao.task.TaskDBMapperImpl_Bean());
        // id = XIPT34oouGIKNOYkHbsojaxeNrc
        map.put("XIPT34oouGIKNOYkHbsojaxeNrc", new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_XIPT34oouGIKNOYkHbsojaxeNrc_Synthetic_Bean());
        // id = XZn1aFYD-9DumRnDI9f7_3MlpDg
        map.put("XZn1aFYD-9DumRnDI9f7_3MlpDg", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_CHEPqXYKO_2mIEhEaUrqP0Jwl2c_Bean((java.util.function.Supplier)map.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        // id = YNxa3Q6Drz564BnGsZQegTaQhB8
        map.put("YNxa3Q6Drz564BnGsZQegTaQhB8", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean());
        // id = ZMes0Yo6HsWixdWYNWZOvMsRHzQ
        map.put("ZMes0Yo6HsWixdWYNWZOvMsRHzQ", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        // id = a56-vCLmSQ1zLyPcseBJaInZIE4
        map.put("a56-vCLmSQ1zLyPcseBJaInZIE4", new io.quarkus.arc.generator.ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_Bean());
        // id = brwytR5pk0dIeLLunsxPu4BxEls
        map.put("brwytR5pk0dIeLLunsxPu4BxEls", new io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig_brwytR5pk0dIeLLunsxPu4BxEls_Synthetic_Bean());
        // id = dIOoVX2bXE8BFwBfo7Gn6HTF6sM
        map.put("dIOoVX2bXE8BFwBfo7Gn6HTF6sM", new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean());
        // id = foVxcLITvi8310F4ECsEaBX0a0w
        map.put("foVxcLITvi8310F4ECsEaBX0a0w", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_fWKyRhL5BWGZtem2rA2kXzESsDg_Bean((java.util.function.Supplier)map.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (java.util.function.Supplier)map.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        // id = g-LcUBvo1ikJzatWYJ9z_QV_nW8
        map.put("g-LcUBvo1ikJzatWYJ9z_QV_nW8", new io.quarkus.vertx.core.runtime.security.VertxBlockingSecurityExecutor_Bean((java.util.function.Supplier)map.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        // id = hHkvlriVgWNqyoqIfm-YMVHlxSU
        map.put("hHkvlriVgWNqyoqIfm-YMVHlxSU", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        // id = hPNrYLfy5a_LWGH6MZAfopv0hSI
        map.put("hPNrYLfy5a_LWGH6MZAfopv0hSI", new org.hibernate.validator.HibernateValidatorFactory_hPNrYLfy5a_LWGH6MZAfopv0hSI_Synthetic_Bean());
        // id = hokF5H2Q8zNUMVKYJKozqBK-dwA
        map.put("hokF5H2Q8zNUMVKYJKozqBK-dwA", new io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig_hokF5H2Q8zNUMVKYJKozqBK_dwA_Synthetic_Bean());
        // id = lmEKIG6swx5tqVnzBfhCqyhD0w0
        map.put("lmEKIG6swx5tqVnzBfhCqyhD0w0", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_TyTXLyYZ093whWCGUHE2MJz2x2w_Bean((java.util.function.Supplier)map.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        // id = m43aDbdPmKOdRgJjoGM0JjMqoQY
        map.put("m43aDbdPmKOdRgJjoGM0JjMqoQY", new eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO_Bean((java.util.function.Supplier)map.get("7quTDbUMseKs5mBEpycgIkvBjhc")));
        // id = n2dUqjXitIITFR__6OgM27qqiDA
        map.put("n2dUqjXitIITFR__6OgM27qqiDA", new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper_Bean());
        // id = n_nlcnbOE2DR3HKFMS-iFTk3T2U
        map.put("n_nlcnbOE2DR3HKFMS-iFTk3T2U", new io.quarkus.arc.runtime.ConfigStaticInitCheckInterceptor_Bean((java.util.function.Supplier)map.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        // id = ob2cqXkrubm2Y-whsz_1E55LYDI
        map.put("ob2cqXkrubm2Y-whsz_1E55LYDI", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        // id = ooVY9rtFIO3bVyuGJq4gc54_0nM
        map.put("ooVY9rtFIO3bVyuGJq4gc54_0nM", new io.smallrye.jwt.auth.cdi.JWTCallerPrincipalFactoryProducer_Bean());
        // id = q4dsmQo862ao3Hm9t728-tjiEEg
        map.put("q4dsmQo862ao3Hm9t728-tjiEEg", new eu.jaldato.osserver.service.PolicyRuleFilterService_Bean());
        // id = qqM_5-7REjR9R5ByZTRlco2LNoY
        map.put("qqM_5-7REjR9R5ByZTRlco2LNoY", new org.jboss.resteasy.reactive.server.injection.ContextProducers_Bean());
        // id = sRJcYDERickis6itLgz0ZkxTY84
        map.put("sRJcYDERickis6itLgz0ZkxTY84", new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        // id = ybGOC8MBG54dJ_WVvImjcl1g0mM
        map.put("ybGOC8MBG54dJ_WVvImjcl1g0mM", new eu.jaldato.osserver.dao.task.TaskDAO_Bean((java.util.function.Supplier)map.get("X-gK8se3WzXgPAChl6pd_lbruPg")));
        // id = 6qEDFBbmBnef8H-wC9OfhSbKbf8
        map.put("6qEDFBbmBnef8H-wC9OfhSbKbf8", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_C175E7rTAE33l0RG0OdxwnUODVE_Bean((java.util.function.Supplier)map.get("YNxa3Q6Drz564BnGsZQegTaQhB8")));
        // id = 6wmbGmfevMU3Pi_KNNWXRiVDfzw
        map.put("6wmbGmfevMU3Pi_KNNWXRiVDfzw", new io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean((java.util.function.Supplier)map.get("sRJcYDERickis6itLgz0ZkxTY84"), (java.util.function.Supplier)map.get("EBOMi-Sr8Gjj3pusBE-vebZPSCI")));
        // id = 8Zz5nOrfMom6p_CMYDyMh3p72Sc
        map.put("8Zz5nOrfMom6p_CMYDyMh3p72Sc", new io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$RolesAllowedInterceptor_Bean((java.util.function.Supplier)map.get("sRJcYDERickis6itLgz0ZkxTY84")));
    }

    /**
     * Builds long chains within one method. For example, "hHkvlriVgWNqyoqIfm-YMVHlxSU" from
     * addBeans1 feeds "9Fdfkls0jut9YUt_34jzIx8swzE". That entry and "26SAU9OgdweHc_MxzNiHJCwjQa8"
     * from addBeans0 then feed the MapperImpl entry. Likewise, "iZGYwDBf1UldOm0SA3hiOVDTbQo" is
     * wrapped by six config producer entries. Five of those, plus two entries from addBeans0,
     * supply every argument of the JWTAuthContextInfoProvider constructor. The same Supplier
     * object fills many of its parameters, so the argument order decides which one each parameter
     * gets. That provider feeds "feyeOOQS1_M-Tb6kwEcExKbEgF0", which in turn feeds the
     * DefaultJWTParser entry stored last.
     */
    static void addBeans2(final Map map) {
        // id = 9Fdfkls0jut9YUt_34jzIx8swzE
        map.put("9Fdfkls0jut9YUt_34jzIx8swzE", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_rdTJ_pqCafitbc_GsvkgghH58Cg_Bean((java.util.function.Supplier)map.get("hHkvlriVgWNqyoqIfm-YMVHlxSU")));
        // id = A7YXfEBqA4Gnuf0hCcOBgvRd1e8
        map.put("A7YXfEBqA4Gnuf0hCcOBgvRd1e8", new io.quarkus.flyway.runtime.FlywayContainerProducer_Bean((java.util.function.Supplier)map.get("HhGSsAiqndNRHtFTWMfan7wNH80"), (java.util.function.Supplier)map.get("-cJOmPhIdjoT0_uImcR_KYncK9c")));
        // id = B-Ula3shMCMDHaWGRCHMTrs1SVo
        map.put("B-Ula3shMCMDHaWGRCHMTrs1SVo", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_z6083zaEv6VI_9mNbSKB4PTtmas_Bean((java.util.function.Supplier)map.get("ZMes0Yo6HsWixdWYNWZOvMsRHzQ")));
        // id = IwWcqWGFwGvePZPXt0PGfAtJZNs
        map.put("IwWcqWGFwGvePZPXt0PGfAtJZNs", new eu.jaldato.osserver.featuretoggle.manager.configuration.FeatureToggleConfiguration_ProducerMethod_featureToggleManager_udv77MIdyVINGl7l_JDbsF4TsH0_Bean((java.util.function.Supplier)map.get("KoMtSB-_LbXRRYdyBWYpaYCc1SA")));
        // id = MD9fdnOwas5_BPK6QN5nhLHQ2-s
        map.put("MD9fdnOwas5_BPK6QN5nhLHQ2-s", new io.quarkus.vertx.http.runtime.security.JaxRsPathMatchingHttpSecurityPolicy_Bean((java.util.function.Supplier)map.get("BKz9U02zAnu1vWzxONpp53_UAA0"), (java.util.function.Supplier)map.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"), (java.util.function.Supplier)map.get("brwytR5pk0dIeLLunsxPu4BxEls"), (java.util.function.Supplier)map.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8")));
        // id = Q3wSepfMsVov8FxP_PY0J7n4hOI
        map.put("Q3wSepfMsVov8FxP_PY0J7n4hOI", new io.smallrye.jwt.auth.cdi.JWTCallerPrincipalFactoryProducer_ProducerMethod_getFactory_rxBw2OZ5qc7ZTQjd5qUyPPfpU00_Bean((java.util.function.Supplier)map.get("ooVY9rtFIO3bVyuGJq4gc54_0nM")));
        // id = Rci4ibAG8y-XoVNt27gXt25_oVg
        map.put("Rci4ibAG8y-XoVNt27gXt25_oVg", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_G9c_ku4ti6CoRXWegXozw_UTx6c_Bean((java.util.function.Supplier)map.get("SOYpzBcoriFO7iRRNVTq1bygrMA")));
        // id = SqEKRm4PZ_YFsftZ9Axrn1xJlg8
        map.put("SqEKRm4PZ_YFsftZ9Axrn1xJlg8", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_sMYpqOL8W0q7BmT7chHgq_imRNA_Bean((java.util.function.Supplier)map.get("GjJOvwEfKgScVBFQevWC7Cz9J7g"), (java.util.function.Supplier)map.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8")));
        // id = Z6KL8ieslzyifGONYeafvMf1EMk
        map.put("Z6KL8ieslzyifGONYeafvMf1EMk", new io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$PermitAllInterceptor_Bean((java.util.function.Supplier)map.get("sRJcYDERickis6itLgz0ZkxTY84")));
        // id = dHw3Hme1JUXnoby05DWxODaaxxk
        map.put("dHw3Hme1JUXnoby05DWxODaaxxk", new eu.jaldato.osserver.mapper.MapperImpl_Bean((java.util.function.Supplier)map.get("26SAU9OgdweHc_MxzNiHJCwjQa8"), (java.util.function.Supplier)map.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
        // id = iZGYwDBf1UldOm0SA3hiOVDTbQo
        map.put("iZGYwDBf1UldOm0SA3hiOVDTbQo", new io.smallrye.config.inject.ConfigProducer_Bean((java.util.function.Supplier)map.get("n_nlcnbOE2DR3HKFMS-iFTk3T2U")));
        // id = la3s-T64HBXjWE4BbG2L7lDLYTg
        map.put("la3s-T64HBXjWE4BbG2L7lDLYTg", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean((java.util.function.Supplier)map.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8")));
        // id = na5j1ZXi7swrAOa8oEWWAKmBZJI
        map.put("na5j1ZXi7swrAOa8oEWWAKmBZJI", new io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean((java.util.function.Supplier)map.get("sRJcYDERickis6itLgz0ZkxTY84"), (java.util.function.Supplier)map.get("EBOMi-Sr8Gjj3pusBE-vebZPSCI")));
        // id = tY1INWqLf8Q6NqSlrOvZvaEZMQk
        map.put("tY1INWqLf8Q6NqSlrOvZvaEZMQk", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_ATmBsxCY68EF5wGfLBaTGkOe_8E_Bean((java.util.function.Supplier)map.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // id = 676wl16aGXPUwQjngndn7vGXpqM
        map.put("676wl16aGXPUwQjngndn7vGXpqM", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesSetConfigProperty_SukFYsgGZVMlVztWhA8A_d3WQH0_Bean((java.util.function.Supplier)map.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // id = C7-z9VomcZ-4mpIBJIN7wb4XuBw
        map.put("C7-z9VomcZ-4mpIBJIN7wb4XuBw", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_L8M6v8KqWl1leO1QdIHgQNUbcx4_Bean((java.util.function.Supplier)map.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // id = H65pL_EQcrCG7W9O9pd1CVmn4Uk
        map.put("H65pL_EQcrCG7W9O9pd1CVmn4Uk", new io.quarkus.agroal.runtime.DataSources_Bean((java.util.function.Supplier)map.get("QUI4QBkp40K2c2H2HhSDP3p4Qz0"), (java.util.function.Supplier)map.get("WrovSCL0p-fOaEOMbBHPB6jb-jM"), (java.util.function.Supplier)map.get("LXEnRPEqn9DKJq0ksrsgN4XBx9o"), (java.util.function.Supplier)map.get("XIPT34oouGIKNOYkHbsojaxeNrc"), (java.util.function.Supplier)map.get("6T4op1mTgWV7pbWPXKE1Nd_ssFg"), (java.util.function.Supplier)map.get("XZn1aFYD-9DumRnDI9f7_3MlpDg"), (java.util.function.Supplier)map.get("Rci4ibAG8y-XoVNt27gXt25_oVg"), (java.util.function.Supplier)map.get("lmEKIG6swx5tqVnzBfhCqyhD0w0"), (java.util.function.Supplier)map.get("D4I55AtoU7isGDx1xOAy09Tf9_I")));
        // id = PCKKukWhpcpJCY2lnopvEwFa-98
        map.put("PCNBwpRglrxIVB9mwubsTnDe-05", new io.quarkus.security.runtime.SecurityIdentityProxy_Bean((java.util.function.Supplier)map.get("la3s-T64HBXjWE4BbG2L7lDLYTg")));
        // id = SbLI_2TGoQd4TVD4bjtdtzUfpOU
        map.put("SbLI_2TGoQd4TVD4bjtdtzUfpOU", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_tLihyQr_1Rvuiyx_euA7dZdJdOo_Bean((java.util.function.Supplier)map.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // id = Sf_Sr3KU86Abr7FGU6WOkPHlTG0
        map.put("Sf_Sr3KU86Abr7FGU6WOkPHlTG0", new io.quarkus.smallrye.jwt.runtime.auth.JwtPrincipalProducer_Bean((java.util.function.Supplier)map.get("PCNBwpRglrxIVB9mwubsTnDe-05")));
        // id = WYY2J6ZwJgbQWKe79qJsTSh2Kdc
        map.put("WYY2J6ZwJgbQWKe79qJsTSh2Kdc", new eu.jaldato.osserver.auth.node.infrastructure.AuthNodeConfiguration_ProducerMethod_authNodeHandler_Unxar_e9cbLR93hQVd54rTOl0VY_Bean((java.util.function.Supplier)map.get("Ue2cyLyr4RSPSCCOWYY8L9nj-dI"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU")));
        // id = bmigeGJuscu33-D0CLn30uXUmZ4
        map.put("bmigeGJuscu33-D0CLn30uXUmZ4", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_rvKhB9ZZlZI323MxQv9jRBxbPCU_Bean((java.util.function.Supplier)map.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // id = cWVrN3RYPrPQJsseWXq4P-RJ4u8
        map.put("cWVrN3RYPrPQJsseWXq4P-RJ4u8", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigProperty_0W5Cdk59pcFwaVGmXtMycdlVxF8_Bean((java.util.function.Supplier)map.get("iZGYwDBf1UldOm0SA3hiOVDTbQo")));
        // id = ikF_7xa3zfNxm8ujnIOXNteKVZU
        map.put("ikF_7xa3zfNxm8ujnIOXNteKVZU", new io.smallrye.jwt.config.JWTAuthContextInfoProvider_Bean((java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("31nFmKAcs2kEyqs3JMHC0D3uCxs"), (java.util.function.Supplier)map.get("BpaTXzzP5tOSfjZWN6gZL0xawp0"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("676wl16aGXPUwQjngndn7vGXpqM"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("676wl16aGXPUwQjngndn7vGXpqM"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("cWVrN3RYPrPQJsseWXq4P-RJ4u8"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU")));
        // id = 54GjMwcN_YM7b0nOrpFiM4dEaYQ
        map.put("54GjMwcN_YM7b0nOrpFiM4dEaYQ", new io.agroal.api.AgroalDataSource_54GjMwcN_YM7b0nOrpFiM4dEaYQ_Synthetic_Bean((java.util.function.Supplier)map.get("H65pL_EQcrCG7W9O9pd1CVmn4Uk")));
        // id = DQeuguNpPeZQjoPs_8TQCCi4lZw
        map.put("DQnbsuXjGfZNqwWo_7DNNKp0vMk", new io.quarkus.smallrye.jwt.runtime.auth.JsonWebTokenCredentialProducer_Bean((java.util.function.Supplier)map.get("PCNBwpRglrxIVB9mwubsTnDe-05")));
        // id = QaddUf1MKYS6mq_jpLkiYNVIRko
        map.put("QaddUf1MKYS6mq_jpLkiYNVIRko", new io.quarkus.smallrye.jwt.runtime.auth.JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cmFRrmTniC45_7AkKQ5ZiuO43hw_Bean((java.util.function.Supplier)map.get("Sf_Sr3KU86Abr7FGU6WOkPHlTG0")));
        // id = Tqqzcdf1kojKjhEo0cSWStI9Zx0
        map.put("Tqqzcdf1kojKjhEo0cSWStI9Zx0", new io.quarkus.flyway.runtime.FlywayContainer_Tqqzcdf1kojKjhEo0cSWStI9Zx0_Synthetic_Bean((java.util.function.Supplier)map.get("A7YXfEBqA4Gnuf0hCcOBgvRd1e8"), (java.util.function.Supplier)map.get("54GjMwcN_YM7b0nOrpFiM4dEaYQ")));
        // id = feyeOOQS1_M-Tb6kwEcExKbEgF0
        map.put("feyeOOQS1_M-Tb6kwEcExKbEgF0", new io.smallrye.jwt.config.JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_digYlycrcaORUIabXmDhCbyyz5o_Bean((java.util.function.Supplier)map.get("ikF_7xa3zfNxm8ujnIOXNteKVZU")));
        // id = i6JUDOrS-AVpDyBhQLcHUCQqRMw
        map.put("i6JUDOrS-AVpDyBhQLcHUCQqRMw", new io.smallrye.jwt.auth.principal.DefaultJWTParser_Bean((java.util.function.Supplier)map.get("feyeOOQS1_M-Tb6kwEcExKbEgF0"), (java.util.function.Supplier)map.get("Q3wSepfMsVov8FxP_PY0J7n4hOI")));
    }

    /**
     * The only method that uses MapValueSupplier. Every key it wraps is stored later in this same
     * method, and every key it reads with map.get is already present. Wrapping is needed where two
     * entries depend on each other. For instance, the TaskService entry
     * "QGIzSlTuI6kow_YtJgZW1i7Kan0" takes "ToZCPKnnpgDKut8Jy8rVqiT89JM" wrapped, while the
     * DBObjects entry under that key reads "QGIzSlTuI6kow_YtJgZW1i7Kan0" directly. In such a loop,
     * no order lets both reads be direct. Converting a wrapped key to map.get, or moving an entry
     * above one it reads directly, would pass a null.
     */
    static void addBeans3(final Map map) {
        // id = nbq73Pb5mfRhng5QDiNe6cvn8_c
        map.put("nbq73Pb5mfRhng5QDiNe6cvn8_c", new io.smallrye.jwt.auth.cdi.CommonJwtProducer_Bean((java.util.function.Supplier)map.get("QaddUf1MKYS6mq_jpLkiYNVIRko")));
        // id = qc7gIBOZuHnqlQqFCMntBymLVMI
        map.put("qc7gIBOZuHnqlQqFCMntBymLVMI", new io.smallrye.jwt.auth.cdi.ClaimValueProducer_Bean((java.util.function.Supplier)map.get("nbq73Pb5mfRhng5QDiNe6cvn8_c")));
        // id = vbXmZL_W2K5xcBWKVBnO3BmhLtc
        map.put("vbXmZL_W2K5xcBWKVBnO3BmhLtc", new org.flywaydb.core.Flyway_vbXmZL_W2K5xcBWKVBnO3BmhLtc_Synthetic_Bean((java.util.function.Supplier)map.get("Tqqzcdf1kojKjhEo0cSWStI9Zx0")));
        // id = EA41cQyJNNSTyDD24nbWo8tJINo
        map.put("EA41cQyJNNSTyDD24nbWo8tJINo", new eu.jaldato.osserver.websocket.WebsocketServerEndpoint_Bean(new MapValueSupplier<>(map, "mj1VoaIsROCzDZaMKHQZ4e2HrOU"), (java.util.function.Supplier)map.get("i6JUDOrS-AVpDyBhQLcHUCQqRMw")));
        // id = FCnCKX24t2tw5m-cHujxRH7OhZI
        map.put("FCnCKX24t2tw5m-cHujxRH7OhZI", new eu.jaldato.osserver.worker.ObjectStoreWorker_Bean((java.util.function.Supplier)map.get("ybGOC8MBG54dJ_WVvImjcl1g0mM"), new MapValueSupplier<>(map, "QGIzSlTuI6kow_YtJgZW1i7Kan0"), (java.util.function.Supplier)map.get("m43aDbdPmKOdRgJjoGM0JjMqoQY"), new MapValueSupplier<>(map, "ToZCPKnnpgDKut8Jy8rVqiT89JM"), (java.util.function.Supplier)map.get("EA41cQyJNNSTyDD24nbWo8tJINo"), (java.util.function.Supplier)map.get("dHw3Hme1JUXnoby05DWxODaaxxk")));
        // id = HDCh9XncSHDoqRz92HGFDX1cRik
        map.put("HDCh9XncSHDoqRz92HGFDX1cRik", new eu.jaldato.osserver.service.BackupInfoService_Bean(new MapValueSupplier<>(map, "jQ4k1ml-ijaigzYy-50yzKOiEZ0"), (java.util.function.Supplier)map.get("9Fdfkls0jut9YUt_34jzIx8swzE")));
        // id = J4jpdEyH2-pcKBaLhB0HcGZcvjE
        map.put("J4jpdEyH2-pcKBaLhB0HcGZcvjE", new eu.jaldato.osserver.service.ProtectedObjectService_Bean((java.util.function.Supplier)map.get("m43aDbdPmKOdRgJjoGM0JjMqoQY"), new MapValueSupplier<>(map, "jQ4k1ml-ijaigzYy-50yzKOiEZ0"), (java.util.function.Supplier)map.get("dHw3Hme1JUXnoby05DWxODaaxxk"), (java.util.function.Supplier)map.get("ybGOC8MBG54dJ_WVvImjcl1g0mM"), new MapValueSupplier<>(map, "QGIzSlTuI6kow_YtJgZW1i7Kan0"), (java.util.function.Supplier)map.get("No0yO5RMUQc1ARbGac9GjYmeq1o"), (java.util.function.Supplier)map.get("bmigeGJuscu33-D0CLn30uXUmZ4")));
        // id = QGIzSlTuI6kow_YtJgZW1i7Kan0
        map.put("QGIzSlTuI6kow_YtJgZW1i7Kan0", new eu.jaldato.osserver.service.TaskService_Bean((java.util.function.Supplier)map.get("ybGOC8MBG54dJ_WVvImjcl1g0mM"), new MapValueSupplier<>(map, "ToZCPKnnpgDKut8Jy8rVqiT89JM"), (java.util.function.Supplier)map.get("m43aDbdPmKOdRgJjoGM0JjMqoQY"), (java.util.function.Supplier)map.get("J4jpdEyH2-pcKBaLhB0HcGZcvjE"), (java.util.function.Supplier)map.get("dHw3Hme1JUXnoby05DWxODaaxxk"), (java.util.function.Supplier)map.get("EA41cQyJNNSTyDD24nbWo8tJINo"), new MapValueSupplier<>(map, "e7dbMTY_0xOR6_BvDL9X5aCOP1I"), new MapValueSupplier<>(map, "mj1VoaIsROCzDZaMKHQZ4e2HrOU"), new MapValueSupplier<>(map, "vFCGE6Ol51qbaVp3GsRHUa4gkT0"), (java.util.function.Supplier)map.get("No0yO5RMUQc1ARbGac9GjYmeq1o"), new MapValueSupplier<>(map, "jQ4k1ml-ijaigzYy-50yzKOiEZ0"), new MapValueSupplier<>(map, "cqibz5r6JAi4hQ7QCyydCCo5rBw"), (java.util.function.Supplier)map.get("HDCh9XncSHDoqRz92HGFDX1cRik"), (java.util.function.Supplier)map.get("IwWcqWGFwGvePZPXt0PGfAtJZNs")));
        // id = Qg0Xy6BnY5N9AktxueK8GrSZmco
        map.put("Qg0Xy6BnY5N9AktxueK8GrSZmco", new eu.jaldato.osserver.timer.HeartbeatTimer_Bean((java.util.function.Supplier)map.get("EA41cQyJNNSTyDD24nbWo8tJINo")));
        // id = ToZCPKnnpgDKut8Jy8rVqiT89JM
        map.put("ToZCPKnnpgDKut8Jy8rVqiT89JM", new eu.jaldato.osserver.db.DBObjects_Bean(new MapValueSupplier<>(map, "jQ4k1ml-ijaigzYy-50yzKOiEZ0"), (java.util.function.Supplier)map.get("vbXmZL_W2K5xcBWKVBnO3BmhLtc"), (java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0")));
        // id = ZwmRnC1QnJNWs81BZqbqQ-xjnPY
        map.put("ZwmRnC1QnJNWs81BZqbqQ-xjnPY", new eu.jaldato.osserver.service.MetadataDatabaseService_Bean(new MapValueSupplier<>(map, "jQ4k1ml-ijaigzYy-50yzKOiEZ0")));
        // id = cqibz5r6JAi4hQ7QCyydCCo5rBw
        map.put("cqibz5r6JAi4hQ7QCyydCCo5rBw", new eu.jaldato.osserver.service.PolicyRuleService_Bean(new MapValueSupplier<>(map, "jQ4k1ml-ijaigzYy-50yzKOiEZ0"), (java.util.function.Supplier)map.get("q4dsmQo862ao3Hm9t728-tjiEEg"), (java.util.function.Supplier)map.get("J4jpdEyH2-pcKBaLhB0HcGZcvjE")));
        // id = e7dbMTY_0xOR6_BvDL9X5aCOP1I
        map.put("e7dbMTY_0xOR6_BvDL9X5aCOP1I", new eu.jaldato.osserver.service.MigrationService_Bean((java.util.function.Supplier)map.get("ToZCPKnnpgDKut8Jy8rVqiT89JM"), (java.util.function.Supplier)map.get("ybGOC8MBG54dJ_WVvImjcl1g0mM"), (java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0")));
        // id = jQ4k1ml-ijaigzYy-50yzKOiEZ0
        map.put("jQ4k1ml-ijaigzYy-50yzKOiEZ0", new eu.jaldato.osserver.dao.DAOManager_Bean((java.util.function.Supplier)map.get("ToZCPKnnpgDKut8Jy8rVqiT89JM"), (java.util.function.Supplier)map.get("dHw3Hme1JUXnoby05DWxODaaxxk")));
        // id = mj1VoaIsROCzDZaMKHQZ4e2HrOU
        map.put("mj1VoaIsROCzDZaMKHQZ4e2HrOU", new eu.jaldato.osserver.service.WebsocketService_Bean((java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0"), (java.util.function.Supplier)map.get("J4jpdEyH2-pcKBaLhB0HcGZcvjE"), (java.util.function.Supplier)map.get("ToZCPKnnpgDKut8Jy8rVqiT89JM"), (java.util.function.Supplier)map.get("dHw3Hme1JUXnoby05DWxODaaxxk"), (java.util.function.Supplier)map.get("EA41cQyJNNSTyDD24nbWo8tJINo"), new MapValueSupplier<>(map, "vFCGE6Ol51qbaVp3GsRHUa4gkT0"), (java.util.function.Supplier)map.get("HDCh9XncSHDoqRz92HGFDX1cRik"), (java.util.function.Supplier)map.get("FCnCKX24t2tw5m-cHujxRH7OhZI"), (java.util.function.Supplier)map.get("m43aDbdPmKOdRgJjoGM0JjMqoQY")));
        // id = pccB8R1dKeRclCCF3SlHndIkmZw
        map.put("pccB8R1dKeRclCCF3SlHndIkmZw", new eu.jaldato.osserver.service.AuthService_Bean((java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("EA41cQyJNNSTyDD24nbWo8tJINo")));
        // id = qAdhG2jReFi-MohqYJnn2oOVHsM
        map.put("qAdhG2jReFi-MohqYJnn2oOVHsM", new eu.jaldato.osserver.service.PurgeService_Bean((java.util.function.Supplier)map.get("jQ4k1ml-ijaigzYy-50yzKOiEZ0"), (java.util.function.Supplier)map.get("J4jpdEyH2-pcKBaLhB0HcGZcvjE")));
        // id = vFCGE6Ol51qbaVp3GsRHUa4gkT0
        map.put("vFCGE6Ol51qbaVp3GsRHUa4gkT0", new eu.jaldato.osserver.db.DBPreviewConnectionHolder_Bean((java.util.function.Supplier)map.get("ToZCPKnnpgDKut8Jy8rVqiT89JM"), (java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0")));
        // id = -FKKGj8jNqWRkbSaLVoqeZ3rOqw
        map.put("-FKKGj8jNqWRkbSaLVoqeZ3rOqw", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_f5_p86sVPxIWnkHF_kv1TmWK6J8_Bean((java.util.function.Supplier)map.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (java.util.function.Supplier)map.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        // id = -Qx1LR2QUeOEB4uH6RSQp-NjnrY
        map.put("-Qx1LR2QUeOEB4uH6RSQp-NjnrY", new io.quarkus.scheduler.runtime.SimpleScheduler_Bean((java.util.function.Supplier)map.get("9o0uYwoY5zo-PXwJAMxUl-YSTFI"), (java.util.function.Supplier)map.get("VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ"), (java.util.function.Supplier)map.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE"), (java.util.function.Supplier)map.get("88ByW2PZ2-ux9DgKXUDgDfMqq2I"), (java.util.function.Supplier)map.get("a56-vCLmSQ1zLyPcseBJaInZIE4")));
        // id = 0TB7xfGWtXzmdU3z27D7RpVTjhA
        map.put("0TB7xfGWtXzmdU3z27D7RpVTjhA", new eu.jaldato.osserver.controller.PurgeController_Bean((java.util.function.Supplier)map.get("qAdhG2jReFi-MohqYJnn2oOVHsM"), (java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0"), (java.util.function.Supplier)map.get("8Zz5nOrfMom6p_CMYDyMh3p72Sc"), (java.util.function.Supplier)map.get("6wmbGmfevMU3Pi_KNNWXRiVDfzw")));
        // id = 33RxfNC8YXuI-o0yKIE_IZd7H_M
        map.put("33RxfNC8YXuI-o0yKIE_IZd7H_M", new eu.jaldato.osserver.controller.TaskController_Bean((java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0"), (java.util.function.Supplier)map.get("dHw3Hme1JUXnoby05DWxODaaxxk"), (java.util.function.Supplier)map.get("IwWcqWGFwGvePZPXt0PGfAtJZNs"), (java.util.function.Supplier)map.get("HDCh9XncSHDoqRz92HGFDX1cRik"), (java.util.function.Supplier)map.get("8Zz5nOrfMom6p_CMYDyMh3p72Sc"), (java.util.function.Supplier)map.get("6wmbGmfevMU3Pi_KNNWXRiVDfzw")));
        // id = 45amFsmjYOWmkiZNzau51qXx5aw
        map.put("45amFsmjYOWmkiZNzau51qXx5aw", new io.quarkus.tls.TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean());
        // id = 4UAXrMEH9Rj2VVscEY2sNb1OGns
        map.put("4UAXrMEH9Rj2VVscEY2sNb1OGns", new io.quarkus.hibernate.validator.runtime.locale.ResteasyReactiveLocaleResolver_Bean((java.util.function.Supplier)map.get("ZMes0Yo6HsWixdWYNWZOvMsRHzQ")));
        // id = 4jrgL43cp26sVQYHLO4tni5yQD0
        map.put("4jrgL43cp26sVQYHLO4tni5yQD0", new eu.jaldato.osserver.controller.MetadataDatabaseController_Bean((java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0"), (java.util.function.Supplier)map.get("ZwmRnC1QnJNWs81BZqbqQ-xjnPY"), (java.util.function.Supplier)map.get("8Zz5nOrfMom6p_CMYDyMh3p72Sc"), (java.util.function.Supplier)map.get("6wmbGmfevMU3Pi_KNNWXRiVDfzw")));
        // id = 8E1DextsDYvcoorm046ap8jZevU
        map.put("8E1DextsDYvcoorm046ap8jZevU", new io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_8E1DextsDYvcoorm046ap8jZevU_Synthetic_Bean());
        // id = A5MXmZq84WpdGDzwXrBfMdDdilc
        map.put("A5MXmZq84WpdGDzwXrBfMdDdilc", new io.quarkus.vertx.http.HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_Bean());
        // id = D52pkfLKGRDhurFXs_rWqQTYo6w
        map.put("D52pkfLKGRDhurFXs_rWqQTYo6w", new io.quarkus.security.runtime.X509IdentityProvider_Bean());
        // id = E4LaSPURrUIuitMuQvzvRpkXar0
        map.put("E4LaSPURrUIuitMuQvzvRpkXar0", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean((java.util.function.Supplier)map.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"), (java.util.function.Supplier)map.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"), (java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        // id = Eal2KzLEQkBmS8kZbPK6P5s6A0k
        map.put("Eal2KzLEQkBmS8kZbPK6P5s6A0k", new io.quarkus.narayana.jta.RequestScopedTransaction_Bean((java.util.function.Supplier)map.get("WJuZ7nuwjHLPcOMorj5s-Avd4-Q"), (java.util.function.Supplier)map.get("XZn1aFYD-9DumRnDI9f7_3MlpDg"), (java.util.function.Supplier)map.get("6T4op1mTgWV7pbWPXKE1Nd_ssFg")));
    }

    /**
     * Reads entries stored by addBeans0 through addBeans3, such as "Qg0Xy6BnY5N9AktxueK8GrSZmco"
     * from addBeans3 for the AgentController entry. It reads nothing it stores itself, so the
     * order of puts inside it can change freely, as long as the method still runs after addBeans3.
     * Neither addBeans5 nor any other method here reads back the keys this method stores. The two
     * controller entries that take "8Zz5nOrfMom6p_CMYDyMh3p72Sc" and "6wmbGmfevMU3Pi_KNNWXRiVDfzw"
     * pass them last, in that order, as the controllers in addBeans3 and addBeans5 do.
     */
    static void addBeans4(final Map map) {
        // id = EkMzsm_gmCE92NIJ57LNE_YW7g0
        map.put("EkMzsm_gmCE92NIJ57LNE_YW7g0", new io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Bean());
        // id = GmZEhoO7TWfgjaVOAj3fHO9IsnA
        map.put("GmZEhoO7TWfgjaVOAj3fHO9IsnA", new io.smallrye.context.SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean());
        // id = Hn3zV17XLVUYtelyAiKuvcPQfBY
        map.put("Hn3zV17XLVUYtelyAiKuvcPQfBY", new eu.jaldato.osserver.handler.GlobalExceptionHandler_Bean());
        // id = JkBcXElTGyP-v623TR_7p7CMc2w
        map.put("JkBcXElTGyP-v623TR_7p7CMc2w", new io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer_Bean());
        // id = KVoUvmeDk7Cin8IcnIKb9epdyqc
        map.put("KVoUvmeDk7Cin8IcnIKb9epdyqc", new io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityContext_Bean((java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw"), (java.util.function.Supplier)map.get("sRJcYDERickis6itLgz0ZkxTY84"), (java.util.function.Supplier)map.get("brwytR5pk0dIeLLunsxPu4BxEls"), (java.util.function.Supplier)map.get("MD9fdnOwas5_BPK6QN5nhLHQ2-s")));
        // id = Kgcn5eqbt1rU0BYHPB4473MzZH8
        map.put("Kgcn5eqbt1rU0BYHPB4473MzZH8", new io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Bean());
        // id = LXQ2h3-glWeVkJIbZQzxSaK6h40
        map.put("LXQ2h3-glWeVkJIbZQzxSaK6h40", new io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_ProducerMethod_getDomain_606HqKfX4PAzWm6oKWyuxdV2Fn0_Bean((java.util.function.Supplier)map.get("DEGAfkehjdjqNtynhdUJX5UphN8")));
        // id = LrLFfET8i6EUv-uUncolP8DwVo4
        map.put("LrLFfET8i6EUv-uUncolP8DwVo4", new io.quarkiverse.jdbc.sqlite.runtime.SqliteAgroalConnectionConfigurer_Bean());
        // id = MY_Spvu7SC-rmjRjdovCnO9KMZg
        map.put("MY_Spvu7SC-rmjRjdovCnO9KMZg", new io.quarkus.datasource.runtime.DataSourceSupport_MY_Spvu7SC_rmjRjdovCnO9KMZg_Synthetic_Bean());
        // id = MwQBdZVa7qXkttunPJUnI2rPEEI
        map.put("MwQBdZVa7qXkttunPJUnI2rPEEI", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_EF0_kwvpfKR3z8lMv2fdmFYWTao_Bean((java.util.function.Supplier)map.get("TwJ1AFaaKtVBzc5SZrPBvXM671o"), (java.util.function.Supplier)map.get("B-Ula3shMCMDHaWGRCHMTrs1SVo")));
        // id = NELBqZhTVScBo_QgTSpYYYrxGlc
        map.put("NELBqZhTVScBo_QgTSpYYYrxGlc", new io.quarkus.smallrye.jwt.runtime.auth.JWTAuthMechanism_Bean((java.util.function.Supplier)map.get("feyeOOQS1_M-Tb6kwEcExKbEgF0"), (java.util.function.Supplier)map.get("hokF5H2Q8zNUMVKYJKozqBK-dwA")));
        // id = O42kI1XkXeP-nVsTvvztlBUIFI4
        map.put("O42kI1XkXeP-nVsTvvztlBUIFI4", new eu.jaldato.osserver.controller.AgentController_Bean((java.util.function.Supplier)map.get("Qg0Xy6BnY5N9AktxueK8GrSZmco"), (java.util.function.Supplier)map.get("8Zz5nOrfMom6p_CMYDyMh3p72Sc"), (java.util.function.Supplier)map.get("6wmbGmfevMU3Pi_KNNWXRiVDfzw")));
        // id = RzOXCOgUAhaL2Y3Fx06hh-qiEzw
        map.put("RzOXCOgUAhaL2Y3Fx06hh-qiEzw", new org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_headers_tzmjIT9xk0eeRbC_XDmBsD1PmVY_Bean((java.util.function.Supplier)map.get("qqM_5-7REjR9R5ByZTRlco2LNoY")));
        // id = S-ml56jkj_3AaHUfTgE9SbBaekw
        map.put("S-ml56jkj_3AaHUfTgE9SbBaekw", new eu.jaldato.osserver.configuration.ObjectMapperConfiguration_Bean());
        // id = UBliCdy80iAMlCSqEPVUG9_9Xkk
        map.put("UBliCdy80iAMlCSqEPVUG9_9Xkk", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07_Bean((java.util.function.Supplier)map.get("OCB0jIj2-33RaV4JRxsBgLD5iaU")));
        // id = Vjm2hphPTUShgv9MdpQ7IxocVcI
        map.put("Vjm2hphPTUShgv9MdpQ7IxocVcI", new io.quarkus.value.registry.ValueRegistry_Vjm2hphPTUShgv9MdpQ7IxocVcI_Synthetic_Bean());
        // id = VpSL6IYWqNzSPc5HBINOBdY3T0Q
        map.put("VpPS4LGJcNdEPs8XNIEULnV8E3T", new io.quarkus.smallrye.jwt.runtime.auth.JsonWebTokenCredentialProducer_ProducerMethod_currentToken_OBItoq0QGvmKHse4xvk1kQURcVs_Bean((java.util.function.Supplier)map.get("DQnbsuXjGfZNqwWo_7DNNKp0vMk")));
        // id = WDpeBxED5Z16J50xZJ_B4i5WINI
        map.put("WDpeBxED5Z16J50xZJ_B4i5WINI", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean((java.util.function.Supplier)map.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")));
        // id = XMmm1GqQR7dRavgJUjk3vjU1FjU
        map.put("XMmm1GqQR7dRavgJUjk3vjU1FjU", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_r5_BYqBp0saAMU82bGX5vpK4TwU_Bean((java.util.function.Supplier)map.get("GjJOvwEfKgScVBFQevWC7Cz9J7g")));
        // id = XVdq9xi-yw4iBelLPPvQQVDtVMc
        map.put("XVdq9xi-yw4iBelLPPvQQVDtVMc", new eu.jaldato.osserver.handler.ApiExceptionHandler_Bean());
        // id = XWc33ZOesxBvN8flcLMmvakdUzM
        map.put("XWc33ZOesxBvN8flcLMmvakdUzM", new eu.jaldato.osserver.service.FeatureToggleBannerService$OnlyOncePredicate_Bean());
        // id = XpQWetIrwYZW5UurJGXHSQTdVVU
        map.put("XpQWetIrwYZW5UurJGXHSQTdVVU", new eu.jaldato.osserver.controller.AsyncController_Bean((java.util.function.Supplier)map.get("8Zz5nOrfMom6p_CMYDyMh3p72Sc"), (java.util.function.Supplier)map.get("6wmbGmfevMU3Pi_KNNWXRiVDfzw")));
        // id = Zx-cRutFqsN6RKcgMZPZhnbJvXk
        map.put("Zx-cRutFqsN6RKcgMZPZhnbJvXk", new eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController_Bean((java.util.function.Supplier)map.get("WYY2J6ZwJgbQWKe79qJsTSh2Kdc"), (java.util.function.Supplier)map.get("4rTCfpWN1mHpzN9-KMdEssXbBbI"), (java.util.function.Supplier)map.get("Z6KL8ieslzyifGONYeafvMf1EMk"), (java.util.function.Supplier)map.get("na5j1ZXi7swrAOa8oEWWAKmBZJI")));
        // id = _xcX7uOREhEmP_sqA6ZnkKwROAU
        map.put("_xcX7uOREhEmP_sqA6ZnkKwROAU", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean((java.util.function.Supplier)map.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")));
        // id = a3b9G5N0ykJYNK_I4Ykk8EyknTI
        map.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI", new io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
        // id = eEH1m8_gjWPFGAKhO4A_dNi681o
        map.put("eEH1m8_gjWPFGAKhO4A_dNi681o", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean());
        // id = eVrN6GxVHfKS57wQZHuxFwe8v3Y
        map.put("eVrN6GxVHfKS57wQZHuxFwe8v3Y", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean());
        // id = hh-DombErEfoFS8YN4k9lXl8TK4
        map.put("hh-DombErEfoFS8YN4k9lXl8TK4", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_F0Il934vkU4p1nmVKQS00eEOQTA_Bean((java.util.function.Supplier)map.get("ob2cqXkrubm2Y-whsz_1E55LYDI")));
        // id = hhNqRO1XX9g7aSHNNzg4e0_gASY
        map.put("hhNqRO1XX9g7aSHNNzg4e0_gASY", new io.quarkus.hibernate.validator.runtime.locale.LocaleResolversWrapper_Bean());
        // id = hhvwViNWcd6tIPluBHpU4L3vUns
        map.put("hhvwViNWcd6tIPluBHpU4L3vUns", new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean((java.util.function.Supplier)map.get("tY1INWqLf8Q6NqSlrOvZvaEZMQk")));
    }

    /**
     * Runs last. It reads entries from addBeans0 through addBeans3 but none from addBeans4 or from
     * itself, so its puts can be reordered among themselves. The mutinyEventBus entry reads
     * "foVxcLITvi8310F4ECsEaBX0a0w". That entry was built in addBeans1 from
     * "0wi88W9XZ3x1f4JVI9ZRjPmtA1I" and "Wa8BliJmZ6bLsHmwm1PhPoNydzE", so this one line depends on
     * both earlier methods. The PrincipalProducer and RunAsUserInterceptor entries both read
     * "la3s-T64HBXjWE4BbG2L7lDLYTg" from addBeans2, and so share one Supplier object.
     */
    static void addBeans5(final Map map) {
        // id = jcWMwRKAZbXLN6lZ21FeueWFCU8
        map.put("jcWMwRKAZbXLN6lZ21FeueWFCU8", new io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean((java.util.function.Supplier)map.get("dIOoVX2bXE8BFwBfo7Gn6HTF6sM"), (java.util.function.Supplier)map.get("7CdlftOjU7bn-NS0rAbXVTF2YfA")));
        // id = kJFT8Ytib5s6UHmyjsgpcrACjnI
        map.put("kJFT8Ytib5s6UHmyjsgpcrACjnI", new eu.jaldato.osserver.controller.FeatureToggleController_Bean((java.util.function.Supplier)map.get("IwWcqWGFwGvePZPXt0PGfAtJZNs"), (java.util.function.Supplier)map.get("8Zz5nOrfMom6p_CMYDyMh3p72Sc"), (java.util.function.Supplier)map.get("6wmbGmfevMU3Pi_KNNWXRiVDfzw")));
        // id = kvHDo4zTYet60nqf5jJO26V0iuE
        map.put("kvHDo4zTYet60nqf5jJO26V0iuE", new io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
        // id = l3yVK-qHhoevreo2pd3jEctestU
        map.put("l3yVK-qHhoevreo2pd3jEctestU", new io.quarkus.elytron.security.runtime.DefaultRoleDecoder_Bean((java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU")));
        // id = lR-bp3eonyKI_Z4IkJo4BfDuBmA
        map.put("lR-bp3eonyKI_Z4IkJo4BfDuBmA", new jakarta.validation.Validator_lR_bp3eonyKI_Z4IkJo4BfDuBmA_Synthetic_Bean((java.util.function.Supplier)map.get("hPNrYLfy5a_LWGH6MZAfopv0hSI")));
        // id = lw_x-cgua8oyY1Me2VziVa1Jtkc
        map.put("lw_x-cgua8oyY1Me2VziVa1Jtkc", new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper_Bean());
        // id = n54TfIVYuF_F9M66ykZbvLa1uCQ
        map.put("n54TfIVYuF_F9M66ykZbvLa1uCQ", new eu.jaldato.osserver.controller.ProtectedObjectController_Bean((java.util.function.Supplier)map.get("J4jpdEyH2-pcKBaLhB0HcGZcvjE"), (java.util.function.Supplier)map.get("QGIzSlTuI6kow_YtJgZW1i7Kan0"), (java.util.function.Supplier)map.get("dHw3Hme1JUXnoby05DWxODaaxxk"), (java.util.function.Supplier)map.get("8Zz5nOrfMom6p_CMYDyMh3p72Sc"), (java.util.function.Supplier)map.get("6wmbGmfevMU3Pi_KNNWXRiVDfzw")));
        // id = nDcf4m1kphlCMneamH4o2n6opcI
        map.put("nDcf4m1kphlCMneamH4o2n6opcI", new eu.jaldato.osserver.handler.ConstraintViolationExceptionHandler_Bean());
        // id = nGQSPoU0mrMYWLu586fbJU5BNwI
        map.put("nGQSPoU0mrMYWLu586fbJU5BNwI", new io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
        // id = q7On8RIoJzDF9ahIBGAVjrnnwPI
        map.put("q7On8RIoJzDF9ahIBGAVjrnnwPI", new io.quarkus.security.runtime.PrincipalProducer_ProducerMethod_principal_vkvBbmR6aQeIv3bZjvjE0dbIX_k_Bean((java.util.function.Supplier)map.get("Lrc2Yl5ElBmohbSYZBPcEc7ZtTs"), (java.util.function.Supplier)map.get("la3s-T64HBXjWE4BbG2L7lDLYTg")));
        // id = quKd02IdZr3_vAQ8aNKrBa9siek
        map.put("quKd02IdZr3_vAQ8aNKrBa9siek", new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean((java.util.function.Supplier)map.get("4Hj6obkdbZzMNpKqDuQRN42cOWQ"), (java.util.function.Supplier)map.get("brwytR5pk0dIeLLunsxPu4BxEls")));
        // id = rYuUA7uZpQXjAc0QlZYkYLNtZBA
        map.put("rYuUA7uZpQXjAc0QlZYkYLNtZBA", new eu.jaldato.osserver.service.FeatureToggleBannerService_Bean((java.util.function.Supplier)map.get("IwWcqWGFwGvePZPXt0PGfAtJZNs")));
        // id = rxWUIALcFU1eVfgXd5wy4PbLDfs
        map.put("rxWUIALcFU1eVfgXd5wy4PbLDfs", new io.quarkus.security.spi.runtime.SecurityCheckStorage_rxWUIALcFU1eVfgXd5wy4PbLDfs_Synthetic_Bean());
        // id = s2dfu_LN7Efh8UuqCEnGrjyLDOw
        map.put("s2dfu_LN7Efh8UuqCEnGrjyLDOw", new io.smallrye.jwt.auth.cdi.ClaimValueProducer_ProducerMethod_produceClaim_X3DRwwGkXMB_nXgr58zKAuP2ynU_Bean((java.util.function.Supplier)map.get("qc7gIBOZuHnqlQqFCMntBymLVMI")));
        // id = sOKEv3b1BfdE4CxbLoySF0lZISo
        map.put("sOKEv3b1BfdE4CxbLoySF0lZISo", new eu.jaldato.osserver.handler.StreamingOutputMessageBodyWriter_Bean());
        // id = tR0AvaoS10OLTDMA67H5BT-inuk
        map.put("tR0AvaoS10OLTDMA67H5BT-inuk", new eu.jaldato.osserver.controller.AuthController_Bean((java.util.function.Supplier)map.get("pccB8R1dKeRclCCF3SlHndIkmZw"), (java.util.function.Supplier)map.get("4rTCfpWN1mHpzN9-KMdEssXbBbI"), (java.util.function.Supplier)map.get("Z6KL8ieslzyifGONYeafvMf1EMk"), (java.util.function.Supplier)map.get("na5j1ZXi7swrAOa8oEWWAKmBZJI")));
        // id = uL7i3Nx1-FkVfxQ4Ta9tyUfGpkQ
        map.put("uL7i3Nx1-FkVfxQ4Ta9tyUfGpkQ", new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        // id = v6qIkaFnToC9QeTSU4y2a5a0v8U
        map.put("v6qIkaFnToC9QeTSU4y2a5a0v8U", new io.quarkus.smallrye.jwt.runtime.auth.MpJwtValidator_Bean((java.util.function.Supplier)map.get("i6JUDOrS-AVpDyBhQLcHUCQqRMw"), (java.util.function.Supplier)map.get("hokF5H2Q8zNUMVKYJKozqBK-dwA"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU"), (java.util.function.Supplier)map.get("SbLI_2TGoQd4TVD4bjtdtzUfpOU")));
        // id = vCyZ2xukoGlVMGniHv_JFmPY8-g
        map.put("vCyZ2xukoGlVMGniHv_JFmPY8-g", new io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8_Bean((java.util.function.Supplier)map.get("2mfqoMdjU0Ow1yDrYo8fKkzx32A")));
        // id = vNW1kPsra8rlm9ht4beAKd9l8FI
        map.put("vNW1kPsra8rlm9ht4beAKd9l8FI", new io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean());
        // id = wSCUtUqFeD_yXgzZhAmN1N5RwlU
        map.put("wSCUtUqFeD_yXgzZhAmN1N5RwlU", new io.smallrye.context.jta.context.propagation.JtaContextProvider$LifecycleManager_Bean());
        // id = wsW8-8T3IrKuoLw5xPIlymkp850
        map.put("wsW8-8T3IrKuoLw5xPIlymkp850", new io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c_Bean((java.util.function.Supplier)map.get("n2dUqjXitIITFR__6OgM27qqiDA")));
        // id = xzxLqu0buHBWHMI4yjtK2sroZEU
        map.put("xzxLqu0buHBWHMI4yjtK2sroZEU", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean((java.util.function.Supplier)map.get("SqEKRm4PZ_YFsftZ9Axrn1xJlg8"), (java.util.function.Supplier)map.get("sRJcYDERickis6itLgz0ZkxTY84"), (java.util.function.Supplier)map.get("g-LcUBvo1ikJzatWYJ9z_QV_nW8"), (java.util.function.Supplier)map.get("C7-z9VomcZ-4mpIBJIN7wb4XuBw")));
        // id = zWZ2Rb7zw1WHJoHcfmT7vACgo3Q
        map.put("zWZ2Rb7zw1WHJoHcfmT7vACgo3Q", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_8M_7LaTLW04ud_Lqr1quo37Ubic_Bean((java.util.function.Supplier)map.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"), (java.util.function.Supplier)map.get("foVxcLITvi8310F4ECsEaBX0a0w")));
        // id = PBwBd9KWhYK3oYUlF1I8KNxkyc4
        map.put("PBwBd9KWhYK3oYUlF1I8KNxkyc4", new io.quarkus.security.runtime.interceptor.RunAsUserInterceptor_Bean((java.util.function.Supplier)map.get("la3s-T64HBXjWE4BbG2L7lDLYTg")));
    }
}
