package com.selravia.business_manager;

import com.selravia.business_manager.ui.task_changgui.ExecuteImgDB_;
import com.selravia.business_manager.ui.task_changgui.TaskSubmitDB_;
import com.selravia.business_manager.utils.SelraviaErrorLog_;
import com.selravia.outman.models.DataOptionInItemDB_;
import com.selravia.outman.models.OperatorDataSubmitItemDB_;
import com.selravia.outman.models.OperatorImgDB_;
import com.selravia.outman.models.UserModel_;
import com.selravia.outman.models.report_form_list.CommonFormDataBox_;
import com.selravia.outman.models.report_form_list.ReportFormDetailItemBox_;
import com.selravia.outman.models.report_form_list.TfilesItemBox_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.e_2;

/**
 * Builds the ObjectBox model of the app's entities and the store builder for it.
 */
public class ObjectBoxModelBuilder {

  /**
   * Each entity's f call repeats the number and long of its highest-numbered property. Here that
   * is serialNumber, 11 and 6922476651220996153L. Adding a property means updating both places to
   * match.
   */
  private static void defineCommonFormDataEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("CommonFormDataBox");
    entityBuilder.e(7, 3281872309863604475L);
    entityBuilder.f(11, 6922476651220996153L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    // In every entity, c(1) appears on exactly one long-typed property. Here that is id.
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(1, 172595972827759614L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("formId", 6);
    propertyBuilder.d(2, 2007252679574654648L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("formName", 9);
    propertyBuilder.d(3, 842571889658622483L);
    propertyBuilder = entityBuilder.g("parentFormId", 6);
    propertyBuilder.d(4, 5419018854897064041L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("unionId", 6);
    propertyBuilder.d(5, 3908325928058876246L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("unionType", 5);
    propertyBuilder.d(6, 2172344978094573776L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("reportId", 6);
    propertyBuilder.d(7, 6617526410594035179L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("reporterName", 9);
    propertyBuilder.d(8, 2098327449447749848L);
    propertyBuilder = entityBuilder.g("reporterDptName", 9);
    propertyBuilder.d(9, 8894708847705147723L);
    propertyBuilder = entityBuilder.g("checkDate", 9);
    propertyBuilder.d(10, 7296119379654647191L);
    propertyBuilder = entityBuilder.g("serialNumber", 9);
    propertyBuilder.d(11, 6922476651220996153L);
    entityBuilder.c();
  }

  private static void defineDataOptionInItemEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("DataOptionInItemDB");
    entityBuilder.e(2, 5360722160632791118L);
    entityBuilder.f(8, 6850274492657161578L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(1, 4163915726353632012L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("type", 5);
    propertyBuilder.d(2, 8102904532790370001L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("sn", 9);
    propertyBuilder.d(3, 212490095865856955L);
    propertyBuilder = entityBuilder.g("_id", 6);
    propertyBuilder.d(4, 1264520026387672719L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("optionTitle", 9);
    propertyBuilder.d(5, 2159384531958133378L);
    propertyBuilder = entityBuilder.g("isDefault", 1);
    propertyBuilder.d(6, 1475103426347066374L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("selected", 1);
    propertyBuilder.d(7, 7285008639621358435L);
    propertyBuilder.c(2);
    // Properties created with i(...) name a target entity by its string name, and that name must
    // match a modelBuilder.c(...) name elsewhere in this file. All of them use type 11 with
    // c(1548) and a trailing e(n, ...) call. The n values 1 to 6 are each used once across the
    // file.
    propertyBuilder = entityBuilder.i("operatorOpId", "OperatorDataSubmitItemDB", "operatorOp", 11);
    propertyBuilder.d(8, 6850274492657161578L);
    propertyBuilder.c(1548);
    propertyBuilder.e(2, 6162837390385626751L);
    entityBuilder.c();
  }

  private static void defineSelraviaErrorLogEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("SelraviaErrorLog");
    entityBuilder.e(12, 5928935622418863450L);
    entityBuilder.f(2, 783824951746674649L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(1, 2653965900156146131L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("msg", 9);
    propertyBuilder.d(2, 783824951746674649L);
    entityBuilder.c();
  }

  private static void defineExecuteImgEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("ExecuteImgDB");
    entityBuilder.e(8, 8989438036832258273L);
    entityBuilder.f(9, 4363228453144926941L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(1, 1877646734212694294L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("name", 9);
    propertyBuilder.d(2, 490322372626854670L);
    propertyBuilder = entityBuilder.g("uploadStatus", 5);
    propertyBuilder.d(3, 7293106420059038000L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("progress", 5);
    propertyBuilder.d(4, 7227727977565992523L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("imgUrl", 9);
    propertyBuilder.d(5, 7418038606008346523L);
    propertyBuilder = entityBuilder.g("date", 9);
    propertyBuilder.d(6, 1981410177183303559L);
    propertyBuilder = entityBuilder.g("location", 9);
    propertyBuilder.d(7, 480925394086740592L);
    propertyBuilder = entityBuilder.g("localPath", 9);
    propertyBuilder.d(8, 2035200126751793329L);
    // This links to TaskSubmitDB by name, so renaming that entity means changing this string too.
    propertyBuilder = entityBuilder.i("taskId", "TaskSubmitDB", "task", 11);
    propertyBuilder.d(9, 4363228453144926941L);
    propertyBuilder.c(1548);
    propertyBuilder.e(6, 8873864129831500976L);
    entityBuilder.c();
  }

  private static void defineOperatorDataSubmitItemEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("OperatorDataSubmitItemDB");
    entityBuilder.e(3, 5002206945343752039L);
    entityBuilder.f(9, 478884881745463643L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("mId", 6);
    propertyBuilder.d(1, 8433251916371108229L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("taskId", 6);
    propertyBuilder.d(2, 2044458986321760587L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(3, 8664084005856296735L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("operateitemName", 9);
    propertyBuilder.d(4, 6811570531032388176L);
    propertyBuilder = entityBuilder.g("operateItemValue", 9);
    propertyBuilder.d(5, 1137343359770773386L);
    propertyBuilder = entityBuilder.g("imgUrl", 9);
    propertyBuilder.d(6, 4986849326942457835L);
    propertyBuilder = entityBuilder.g("formId", 6);
    propertyBuilder.d(7, 2057530104013766792L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("formName", 9);
    propertyBuilder.d(8, 4244935857698923433L);
    propertyBuilder = entityBuilder.g("reportId", 6);
    propertyBuilder.d(9, 478884881745463643L);
    propertyBuilder.c(4);
    entityBuilder.c();
  }

  private static void defineOperatorImgEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("OperatorImgDB");
    entityBuilder.e(1, 2168250479775080605L);
    entityBuilder.f(7, 2148765556318299783L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(1, 8937176518612907871L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("uploadStatus", 5);
    propertyBuilder.d(2, 3981078829789857609L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("imgUrl", 9);
    propertyBuilder.d(3, 5501626459333582921L);
    propertyBuilder = entityBuilder.g("date", 9);
    propertyBuilder.d(4, 8026491301688325002L);
    propertyBuilder = entityBuilder.g("location", 9);
    propertyBuilder.d(5, 7114454987677071384L);
    propertyBuilder = entityBuilder.g("localPath", 9);
    propertyBuilder.d(6, 6609116247160434839L);
    // Both OperatorImgDB and DataOptionInItemDB point at OperatorDataSubmitItemDB, each with its
    // own e index (1 here, 2 there). Those indices must stay distinct.
    propertyBuilder = entityBuilder.i("operatorId", "OperatorDataSubmitItemDB", "operator", 11);
    propertyBuilder.d(7, 2148765556318299783L);
    propertyBuilder.c(1548);
    propertyBuilder.e(1, 2331056792890148432L);
    entityBuilder.c();
  }

  private static void defineReportFormDetailItemEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("ReportFormDetailItemBox");
    entityBuilder.e(6, 9052383541752075668L);
    entityBuilder.f(17, 5781782414886669598L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(1, 8822446402337143091L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("isValidate", 1);
    propertyBuilder.d(2, 8874272452676811082L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("formMainId", 6);
    propertyBuilder.d(3, 7994380762036489181L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("componentType", 5);
    propertyBuilder.d(4, 2174799780600641237L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("componentValue", 9);
    propertyBuilder.d(5, 920600769093789050L);
    propertyBuilder = entityBuilder.g("optionTitle", 9);
    propertyBuilder.d(6, 197856612387205385L);
    propertyBuilder = entityBuilder.g("isDefault", 1);
    propertyBuilder.d(7, 3194320190396289314L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("selected", 1);
    propertyBuilder.d(8, 8264761205953637652L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("componentId", 6);
    propertyBuilder.d(9, 6675689522592961536L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("formName", 9);
    propertyBuilder.d(10, 235279560915270774L);
    propertyBuilder = entityBuilder.g("defaultValue", 9);
    propertyBuilder.d(11, 5114875034158853137L);
    propertyBuilder = entityBuilder.g("optionId", 6);
    propertyBuilder.d(12, 7634651864814987365L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("title", 9);
    propertyBuilder.d(13, 6112168034657844337L);
    propertyBuilder = entityBuilder.g("imgUseAlbumEnable", 1);
    propertyBuilder.d(14, 5444232861023590014L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("prompt", 9);
    propertyBuilder.d(15, 2102069867830656586L);
    // This entity has two outgoing links, to CommonFormDataBox and to itself (optionsItem). They
    // use property numbers 16 and 17, and e indices 4 and 5.
    propertyBuilder = entityBuilder.i("formDataId", "CommonFormDataBox", "formData", 11);
    propertyBuilder.d(16, 152036378379475087L);
    propertyBuilder.c(1548);
    propertyBuilder.e(4, 5817845384165856609L);
    // Self-reference: the target name is this entity's own name.
    propertyBuilder = entityBuilder.i("optionsItemId", "ReportFormDetailItemBox", "optionsItem", 11);
    // Property 17 is the highest here, which is why f above is called with 17 and this same long.
    propertyBuilder.d(17, 5781782414886669598L);
    propertyBuilder.c(1548);
    propertyBuilder.e(5, 5963036713869530564L);
    entityBuilder.c();
  }

  private static void defineTaskSubmitEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("TaskSubmitDB");
    entityBuilder.e(9, 1549940698936201211L);
    entityBuilder.f(10, 3915243171808192853L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("taskSubID", 9);
    propertyBuilder.d(1, 3796119132267674098L);
    propertyBuilder = entityBuilder.g("taskSubPerHeadUrl", 9);
    propertyBuilder.d(2, 1388812364655376725L);
    propertyBuilder = entityBuilder.g("taskSubTime", 6);
    propertyBuilder.d(3, 3757663986238999859L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("workText", 9);
    propertyBuilder.d(4, 8979632857878297441L);
    propertyBuilder = entityBuilder.g("digitalItemValue", 7);
    propertyBuilder.d(5, 5549935294922206877L);
    propertyBuilder.c(2);
    // In TaskSubmitDB the c(1) property is id at number 6, not the first property. Property
    // numbers are not positional.
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(6, 3633287054076194120L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("workID", 9);
    propertyBuilder.d(7, 4233445295686547965L);
    propertyBuilder = entityBuilder.g("subID", 9);
    propertyBuilder.d(8, 345976676721758232L);
    propertyBuilder = entityBuilder.g("workType", 5);
    propertyBuilder.d(9, 1130579362533506308L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("taskItemID", 6);
    propertyBuilder.d(10, 3915243171808192853L);
    propertyBuilder.c(4);
    entityBuilder.c();
  }

  private static void defineTfilesItemEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("TfilesItemBox");
    entityBuilder.e(5, 7273324227340762482L);
    entityBuilder.f(14, 7256268206484922394L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("id", 6);
    propertyBuilder.d(1, 4599814172654637345L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("isUse", 1);
    propertyBuilder.d(2, 8456089671451819106L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("createUserId", 6);
    propertyBuilder.d(3, 8566474016844378911L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("modifyTime", 9);
    propertyBuilder.d(4, 8626909426962188195L);
    propertyBuilder = entityBuilder.g("createTime", 9);
    propertyBuilder.d(5, 4709537766860329125L);
    propertyBuilder = entityBuilder.g("name", 9);
    propertyBuilder.d(6, 5656961681411938174L);
    propertyBuilder = entityBuilder.g("modifyUserId", 6);
    propertyBuilder.d(7, 6276254981341629335L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("fileUrl", 9);
    propertyBuilder.d(8, 7523427980040600498L);
    propertyBuilder = entityBuilder.g("_id", 6);
    propertyBuilder.d(9, 4444487470860157038L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("source", 5);
    propertyBuilder.d(10, 1723945219560281553L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("type", 5);
    propertyBuilder.d(11, 4773991263839469902L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("isDel", 1);
    propertyBuilder.d(12, 5551254562591310206L);
    propertyBuilder.c(2);
    propertyBuilder = entityBuilder.g("orgId", 6);
    propertyBuilder.d(13, 1885156302486863574L);
    propertyBuilder.c(2);
    // Points back to ReportFormDetailItemBox by name, with e index 3.
    propertyBuilder = entityBuilder.i("formitemDataId", "ReportFormDetailItemBox", "formitemData", 11);
    propertyBuilder.d(14, 7256268206484922394L);
    propertyBuilder.c(1548);
    propertyBuilder.e(3, 6904622672175339447L);
    entityBuilder.c();
  }

  private static void defineUserModelEntity(e_2 modelBuilder) {
    e_2.a entityBuilder = modelBuilder.c("UserModel");
    entityBuilder.e(4, 921235668030887238L);
    // f uses 29 and 4967709158303905284L, which is loginType below, not the last-declared username
    // (28). The pairing follows the highest number, not declaration order.
    entityBuilder.f(29, 4967709158303905284L);
    entityBuilder.d(1);
    e_2.b propertyBuilder;
    propertyBuilder = entityBuilder.g("mId", 6);
    propertyBuilder.d(1, 3373328107015713596L);
    propertyBuilder.c(1);
    propertyBuilder = entityBuilder.g("createUserId", 5);
    propertyBuilder.d(2, 1050510404364988601L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("userId", 6);
    propertyBuilder.d(3, 3932475869958775894L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("dptName", 9);
    propertyBuilder.d(4, 3771558783558708621L);
    propertyBuilder = entityBuilder.g("modifyUserId", 5);
    propertyBuilder.d(5, 5955054441309709353L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("remark", 9);
    propertyBuilder.d(6, 4256983745288120578L);
    propertyBuilder = entityBuilder.g("roleType", 5);
    propertyBuilder.d(7, 4428763016882728435L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("type", 5);
    propertyBuilder.d(8, 6462661051778832072L);
    propertyBuilder.c(4);
    // loginType carries number 29 even though it sits between 8 and 9 in declaration order. Its
    // number and long must not be changed when properties are reordered.
    propertyBuilder = entityBuilder.g("loginType", 5);
    propertyBuilder.d(29, 4967709158303905284L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("orgId", 6);
    propertyBuilder.d(9, 7495358917917330136L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("password", 9);
    propertyBuilder.d(10, 4999667695909640933L);
    propertyBuilder = entityBuilder.g("loginTime", 9);
    propertyBuilder.d(11, 5803089544765641463L);
    propertyBuilder = entityBuilder.g("modifyTime", 9);
    propertyBuilder.d(12, 8728548698602706213L);
    propertyBuilder = entityBuilder.g("bizName", 9);
    propertyBuilder.d(13, 6585648014204444921L);
    propertyBuilder = entityBuilder.g("email", 9);
    propertyBuilder.d(14, 4924171433820552437L);
    propertyBuilder = entityBuilder.g("salt", 9);
    propertyBuilder.d(15, 8512273667397597514L);
    propertyBuilder = entityBuilder.g("roleId", 5);
    propertyBuilder.d(16, 7353267102329674902L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("sex", 5);
    propertyBuilder.d(17, 6899863386675141988L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("mobile", 9);
    propertyBuilder.d(18, 1380301875197783505L);
    propertyBuilder = entityBuilder.g("pushToken", 9);
    propertyBuilder.d(19, 5066415506042145531L);
    propertyBuilder = entityBuilder.g("realName", 9);
    propertyBuilder.d(20, 1891760986581348365L);
    propertyBuilder = entityBuilder.g("userToken", 9);
    propertyBuilder.d(21, 1217834071896645008L);
    propertyBuilder = entityBuilder.g("dptIds", 9);
    propertyBuilder.d(22, 2878034244725062086L);
    propertyBuilder = entityBuilder.g("headImgUrl", 9);
    propertyBuilder.d(23, 3321233072784440413L);
    propertyBuilder = entityBuilder.g("createTime", 9);
    propertyBuilder.d(24, 8123202888569541280L);
    propertyBuilder = entityBuilder.g("roleName", 9);
    propertyBuilder.d(25, 3992280009125055091L);
    propertyBuilder = entityBuilder.g("isDel", 1);
    propertyBuilder.d(26, 6306914846795758569L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("status", 5);
    propertyBuilder.d(27, 2952619683581573514L);
    propertyBuilder.c(4);
    propertyBuilder = entityBuilder.g("username", 9);
    propertyBuilder.d(28, 3083727752382867140L);
    entityBuilder.c();
  }

  /**
   * Returns a builder preloaded with the model bytes and all ten entity descriptors. Callers
   * finish configuring and building the store themselves.
   */
  public static BoxStoreBuilder createBoxStoreBuilder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(buildModelBytes());
    // Registration order mirrors the define calls in buildModelBytes. Every entity defined there
    // has a matching descriptor here and vice versa. Adding an entity requires both a define
    // method and a line here.
    builder.e(OperatorImgDB_.__INSTANCE);
    builder.e(DataOptionInItemDB_.__INSTANCE);
    builder.e(OperatorDataSubmitItemDB_.__INSTANCE);
    builder.e(UserModel_.__INSTANCE);
    builder.e(TfilesItemBox_.__INSTANCE);
    builder.e(ReportFormDetailItemBox_.__INSTANCE);
    builder.e(CommonFormDataBox_.__INSTANCE);
    builder.e(ExecuteImgDB_.__INSTANCE);
    builder.e(TaskSubmitDB_.__INSTANCE);
    builder.e(SelraviaErrorLog_.__INSTANCE);
    return builder;
  }

  /**
   * Serializes the whole model. Every entity's define method must run on the same builder before
   * a() is called. A define method added but not called here leaves that entity out of the bytes.
   */
  private static byte[] buildModelBytes() {
    e_2 modelBuilder = new e_2();
    // The 12 and 5928935622418863450L here are the same pair SelraviaErrorLog passes to its e call.
    // 12 is the largest entity number in the file, so a new entity with a higher number needs this
    // call updated to match.
    modelBuilder.d(12, 5928935622418863450L);
    modelBuilder.e(7, 6309613471833335344L);
    modelBuilder.f(1, 2430115808779825018L);
    // Entities may reference others by name before those are defined; OperatorImgDB's link to
    // OperatorDataSubmitItemDB comes first. So this order is not a dependency order.
    defineOperatorImgEntity(modelBuilder);
    defineDataOptionInItemEntity(modelBuilder);
    defineOperatorDataSubmitItemEntity(modelBuilder);
    defineUserModelEntity(modelBuilder);
    defineTfilesItemEntity(modelBuilder);
    defineReportFormDetailItemEntity(modelBuilder);
    defineCommonFormDataEntity(modelBuilder);
    defineExecuteImgEntity(modelBuilder);
    defineTaskSubmitEntity(modelBuilder);
    defineSelraviaErrorLogEntity(modelBuilder);
    return modelBuilder.a();
  }
}
