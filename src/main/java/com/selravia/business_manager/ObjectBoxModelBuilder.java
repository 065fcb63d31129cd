/*
 * Describes ten stored entity types to the ObjectBox library and returns a store builder that
 * knows them. buildModelBytes sets the model-wide entity, index and relation markers on one shared
 * ModelBuilder. It then runs one define method per entity on that builder and serializes the
 * result to bytes. createBoxStoreBuilder passes those bytes to a BoxStoreBuilder and registers
 * each entity's __INSTANCE object, in the same order as the define calls. Each define method opens
 * an entity by name, gives its number-and-long pair and last property, adds properties by name and
 * type code, and closes with entityDone. Links between entities name their target by string, so
 * the entity names used across the define methods have to stay in step.
 */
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
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model of the app's entities and the store builder for it.
 */
public class ObjectBoxModelBuilder {

  /**
   * Each entity's lastPropertyId call repeats the number and long of its highest-numbered property. Here that
   * is serialNumber, 11 and 6922476651220996153L. Adding a property means updating both places to
   * match.
   */
  private static void defineCommonFormDataEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CommonFormDataBox");
    // Entity number 7 places this entity between ReportFormDetailItemBox (6) and ExecuteImgDB (8).
    // Both buildModelBytes and createBoxStoreBuilder handle entities in that numeric order.
    entityBuilder.id(7, 3281872309863604475L);
    entityBuilder.lastPropertyId(11, 6922476651220996153L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    // In every entity, flags(1) appears on exactly one long-typed property. Here that is id.
    propertyBuilder = entityBuilder.property("id", 6);
    // In this entity the numbers 1 to 11 each appear once and rise in declaration order, so the
    // last property declared is also the highest.
    propertyBuilder.id(1, 172595972827759614L);
    propertyBuilder.flags(1);
    propertyBuilder = entityBuilder.property("formId", 6);
    propertyBuilder.id(2, 2007252679574654648L);
    // formId, unionId, unionType and reportId take flags(4), while parentFormId takes flags(2).
    // parentFormId shares type 6 with formId and unionId, so the flag value is chosen per property
    // and does not follow the type code.
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("formName", 9);
    propertyBuilder.id(3, 842571889658622483L);
    propertyBuilder = entityBuilder.property("parentFormId", 6);
    propertyBuilder.id(4, 5419018854897064041L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("unionId", 6);
    propertyBuilder.id(5, 3908325928058876246L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("unionType", 5);
    propertyBuilder.id(6, 2172344978094573776L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("reportId", 6);
    propertyBuilder.id(7, 6617526410594035179L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("reporterName", 9);
    propertyBuilder.id(8, 2098327449447749848L);
    propertyBuilder = entityBuilder.property("reporterDptName", 9);
    propertyBuilder.id(9, 8894708847705147723L);
    propertyBuilder = entityBuilder.property("checkDate", 9);
    propertyBuilder.id(10, 7296119379654647191L);
    propertyBuilder = entityBuilder.property("serialNumber", 9);
    propertyBuilder.id(11, 6922476651220996153L);
    // entityDone closes this entity on the shared builder. The next define method's entity call
    // then starts a fresh one, so every entity call needs a matching entityDone before the next
    // begins.
    entityBuilder.entityDone();
  }

  private static void defineDataOptionInItemEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DataOptionInItemDB");
    entityBuilder.id(2, 5360722160632791118L);
    // The pair 8 and 6850274492657161578L is the one given to the link property operatorOpId at
    // the end of the method.
    entityBuilder.lastPropertyId(8, 6850274492657161578L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(1, 4163915726353632012L);
    propertyBuilder.flags(1);
    propertyBuilder = entityBuilder.property("type", 5);
    propertyBuilder.id(2, 8102904532790370001L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("sn", 9);
    propertyBuilder.id(3, 212490095865856955L);
    // id (number 1, flags(1)) and _id (number 4, flags(4)) are separate properties with separate
    // numbers and longs. Only id takes flags(1).
    propertyBuilder = entityBuilder.property("_id", 6);
    propertyBuilder.id(4, 1264520026387672719L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("optionTitle", 9);
    propertyBuilder.id(5, 2159384531958133378L);
    // isDefault and selected share type 1 and flags(2). ReportFormDetailItemBox declares
    // properties with the same names, type and flags, but gives them its own numbers and longs.
    propertyBuilder = entityBuilder.property("isDefault", 1);
    propertyBuilder.id(6, 1475103426347066374L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("selected", 1);
    propertyBuilder.id(7, 7285008639621358435L);
    propertyBuilder.flags(2);
    // Properties created with property(name, target, ...) name a target entity by its string name, and that name must
    // match a modelBuilder.entity(...) name elsewhere in this file. All of them use type 11 with
    // flags(1548) and a trailing indexId(n, ...) call. The n values 1 to 6 are each used once across the
    // file.
    propertyBuilder = entityBuilder.property("operatorOpId", "OperatorDataSubmitItemDB", "operatorOp", 11);
    // OperatorDataSubmitItemDB is defined after this entity in buildModelBytes, so the target is
    // named here before its own define method runs.
    propertyBuilder.id(8, 6850274492657161578L);
    propertyBuilder.flags(1548);
    propertyBuilder.indexId(2, 6162837390385626751L);
    entityBuilder.entityDone();
  }

  private static void defineSelraviaErrorLogEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SelraviaErrorLog");
    entityBuilder.id(12, 5928935622418863450L);
    // With only id and msg, the highest property is msg, so lastPropertyId takes msg's pair, 2 and
    // 783824951746674649L.
    entityBuilder.lastPropertyId(2, 783824951746674649L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    // Most entities in the file put a property named id at number 1 with flags(1). The exceptions
    // are OperatorDataSubmitItemDB and UserModel, which use mId at number 1, and TaskSubmitDB,
    // which puts id at number 6.
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(1, 2653965900156146131L);
    propertyBuilder.flags(1);
    propertyBuilder = entityBuilder.property("msg", 9);
    propertyBuilder.id(2, 783824951746674649L);
    entityBuilder.entityDone();
  }

  private static void defineExecuteImgEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ExecuteImgDB");
    entityBuilder.id(8, 8989438036832258273L);
    entityBuilder.lastPropertyId(9, 4363228453144926941L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(1, 1877646734212694294L);
    propertyBuilder.flags(1);
    propertyBuilder = entityBuilder.property("name", 9);
    propertyBuilder.id(2, 490322372626854670L);
    // uploadStatus and progress share type 5 but take different flags, 2 and 4. OperatorImgDB's
    // uploadStatus also uses type 5 with flags(2).
    propertyBuilder = entityBuilder.property("uploadStatus", 5);
    propertyBuilder.id(3, 7293106420059038000L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("progress", 5);
    propertyBuilder.id(4, 7227727977565992523L);
    propertyBuilder.flags(4);
    // imgUrl, date, location and localPath match OperatorImgDB's properties of the same names and
    // type 9. They are numbered 5 to 8 here and 3 to 6 there, so each entity keeps its own
    // numbering.
    propertyBuilder = entityBuilder.property("imgUrl", 9);
    propertyBuilder.id(5, 7418038606008346523L);
    propertyBuilder = entityBuilder.property("date", 9);
    propertyBuilder.id(6, 1981410177183303559L);
    propertyBuilder = entityBuilder.property("location", 9);
    propertyBuilder.id(7, 480925394086740592L);
    propertyBuilder = entityBuilder.property("localPath", 9);
    propertyBuilder.id(8, 2035200126751793329L);
    // The target TaskSubmitDB is defined directly after this entity in buildModelBytes. indexId 6
    // is the highest indexId used by any property in the file.
    propertyBuilder = entityBuilder.property("taskId", "TaskSubmitDB", "task", 11);
    propertyBuilder.id(9, 4363228453144926941L);
    propertyBuilder.flags(1548);
    propertyBuilder.indexId(6, 8873864129831500976L);
    entityBuilder.entityDone();
  }

  private static void defineOperatorDataSubmitItemEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OperatorDataSubmitItemDB");
    // Entity 3 is the target of two links, OperatorImgDB's operatorId and DataOptionInItemDB's
    // operatorOpId. It declares no link property of its own.
    entityBuilder.id(3, 5002206945343752039L);
    entityBuilder.lastPropertyId(9, 478884881745463643L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    // Here mId carries flags(1), not the property named id. That property is number 3 with
    // flags(2), so in this entity the name id does not mark the flags(1) property.
    propertyBuilder = entityBuilder.property("mId", 6);
    propertyBuilder.id(1, 8433251916371108229L);
    propertyBuilder.flags(1);
    propertyBuilder = entityBuilder.property("taskId", 6);
    propertyBuilder.id(2, 2044458986321760587L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(3, 8664084005856296735L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("operateitemName", 9);
    propertyBuilder.id(4, 6811570531032388176L);
    propertyBuilder = entityBuilder.property("operateItemValue", 9);
    propertyBuilder.id(5, 1137343359770773386L);
    propertyBuilder = entityBuilder.property("imgUrl", 9);
    propertyBuilder.id(6, 4986849326942457835L);
    // formId, formName and reportId also appear in CommonFormDataBox with the same type codes. In
    // both entities formId and reportId take flags(4).
    propertyBuilder = entityBuilder.property("formId", 6);
    propertyBuilder.id(7, 2057530104013766792L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("formName", 9);
    propertyBuilder.id(8, 4244935857698923433L);
    propertyBuilder = entityBuilder.property("reportId", 6);
    // reportId at number 9 is the highest, which is why the lastPropertyId call above repeats 9
    // and 478884881745463643L.
    propertyBuilder.id(9, 478884881745463643L);
    propertyBuilder.flags(4);
    entityBuilder.entityDone();
  }

  private static void defineOperatorImgEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OperatorImgDB");
    // Entity number 1 is the lowest. Its define method runs first in buildModelBytes, and its
    // __INSTANCE is the first registered in createBoxStoreBuilder.
    entityBuilder.id(1, 2168250479775080605L);
    entityBuilder.lastPropertyId(7, 2148765556318299783L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(1, 8937176518612907871L);
    propertyBuilder.flags(1);
    propertyBuilder = entityBuilder.property("uploadStatus", 5);
    propertyBuilder.id(2, 3981078829789857609L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("imgUrl", 9);
    propertyBuilder.id(3, 5501626459333582921L);
    propertyBuilder = entityBuilder.property("date", 9);
    propertyBuilder.id(4, 8026491301688325002L);
    propertyBuilder = entityBuilder.property("location", 9);
    propertyBuilder.id(5, 7114454987677071384L);
    propertyBuilder = entityBuilder.property("localPath", 9);
    propertyBuilder.id(6, 6609116247160434839L);
    // Both OperatorImgDB and DataOptionInItemDB point at OperatorDataSubmitItemDB, each with its
    // own indexId (1 here, 2 there). Those indices must stay distinct.
    propertyBuilder = entityBuilder.property("operatorId", "OperatorDataSubmitItemDB", "operator", 11);
    propertyBuilder.id(7, 2148765556318299783L);
    propertyBuilder.flags(1548);
    propertyBuilder.indexId(1, 2331056792890148432L);
    entityBuilder.entityDone();
  }

  private static void defineReportFormDetailItemEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReportFormDetailItemBox");
    // Entity 6 is a link target twice: TfilesItemBox's formitemDataId points to it, and so does
    // its own optionsItemId.
    entityBuilder.id(6, 9052383541752075668L);
    entityBuilder.lastPropertyId(17, 5781782414886669598L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(1, 8822446402337143091L);
    propertyBuilder.flags(1);
    // Apart from id, the links and the type 9 properties, every property here takes flags(2),
    // except imgUseAlbumEnable, which takes flags(4). None of the type 9 properties has a flags
    // call.
    propertyBuilder = entityBuilder.property("isValidate", 1);
    propertyBuilder.id(2, 8874272452676811082L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("formMainId", 6);
    propertyBuilder.id(3, 7994380762036489181L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("componentType", 5);
    propertyBuilder.id(4, 2174799780600641237L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("componentValue", 9);
    propertyBuilder.id(5, 920600769093789050L);
    propertyBuilder = entityBuilder.property("optionTitle", 9);
    propertyBuilder.id(6, 197856612387205385L);
    propertyBuilder = entityBuilder.property("isDefault", 1);
    propertyBuilder.id(7, 3194320190396289314L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("selected", 1);
    propertyBuilder.id(8, 8264761205953637652L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("componentId", 6);
    propertyBuilder.id(9, 6675689522592961536L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("formName", 9);
    propertyBuilder.id(10, 235279560915270774L);
    propertyBuilder = entityBuilder.property("defaultValue", 9);
    propertyBuilder.id(11, 5114875034158853137L);
    propertyBuilder = entityBuilder.property("optionId", 6);
    propertyBuilder.id(12, 7634651864814987365L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("title", 9);
    propertyBuilder.id(13, 6112168034657844337L);
    propertyBuilder = entityBuilder.property("imgUseAlbumEnable", 1);
    propertyBuilder.id(14, 5444232861023590014L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("prompt", 9);
    propertyBuilder.id(15, 2102069867830656586L);
    // This entity has two outgoing links, to CommonFormDataBox and to itself (optionsItem). They
    // use property numbers 16 and 17, and indexIds 4 and 5.
    propertyBuilder = entityBuilder.property("formDataId", "CommonFormDataBox", "formData", 11);
    propertyBuilder.id(16, 152036378379475087L);
    propertyBuilder.flags(1548);
    propertyBuilder.indexId(4, 5817845384165856609L);
    // The target string is this entity's own name. Renaming the entity call above therefore means
    // changing this string and the target string in TfilesItemBox as well.
    propertyBuilder = entityBuilder.property("optionsItemId", "ReportFormDetailItemBox", "optionsItem", 11);
    // Property 17 is the highest here, which is why lastPropertyId above is called with 17 and this same long.
    propertyBuilder.id(17, 5781782414886669598L);
    propertyBuilder.flags(1548);
    propertyBuilder.indexId(5, 5963036713869530564L);
    entityBuilder.entityDone();
  }

  private static void defineTaskSubmitEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TaskSubmitDB");
    // Entity 9 is the target of ExecuteImgDB's taskId link and declares no link of its own.
    entityBuilder.id(9, 1549940698936201211L);
    entityBuilder.lastPropertyId(10, 3915243171808192853L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    propertyBuilder = entityBuilder.property("taskSubID", 9);
    propertyBuilder.id(1, 3796119132267674098L);
    propertyBuilder = entityBuilder.property("taskSubPerHeadUrl", 9);
    propertyBuilder.id(2, 1388812364655376725L);
    propertyBuilder = entityBuilder.property("taskSubTime", 6);
    propertyBuilder.id(3, 3757663986238999859L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("workText", 9);
    propertyBuilder.id(4, 8979632857878297441L);
    // digitalItemValue is the only property in the file with type code 7, and it takes flags(2).
    propertyBuilder = entityBuilder.property("digitalItemValue", 7);
    propertyBuilder.id(5, 5549935294922206877L);
    propertyBuilder.flags(2);
    // In TaskSubmitDB the flags(1) property is id at number 6, not the first property. Property
    // numbers are not positional.
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(6, 3633287054076194120L);
    propertyBuilder.flags(1);
    propertyBuilder = entityBuilder.property("workID", 9);
    propertyBuilder.id(7, 4233445295686547965L);
    propertyBuilder = entityBuilder.property("subID", 9);
    propertyBuilder.id(8, 345976676721758232L);
    propertyBuilder = entityBuilder.property("workType", 5);
    propertyBuilder.id(9, 1130579362533506308L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("taskItemID", 6);
    // taskItemID at number 10 is both the last declared and the highest, so lastPropertyId repeats
    // 10 and 3915243171808192853L.
    propertyBuilder.id(10, 3915243171808192853L);
    propertyBuilder.flags(4);
    entityBuilder.entityDone();
  }

  private static void defineTfilesItemEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TfilesItemBox");
    // Entity number 5 sits between UserModel (4) and ReportFormDetailItemBox (6) in the define and
    // registration order.
    entityBuilder.id(5, 7273324227340762482L);
    entityBuilder.lastPropertyId(14, 7256268206484922394L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    // id (number 1, flags(1)) and _id (number 9, flags(2)) are distinct properties. Only id
    // carries flags(1).
    propertyBuilder = entityBuilder.property("id", 6);
    propertyBuilder.id(1, 4599814172654637345L);
    propertyBuilder.flags(1);
    // Every property before the link that is neither id nor type 9 takes flags(2) here, and none
    // takes flags(4). That differs from UserModel, where same-named properties such as orgId and
    // isDel take flags(4).
    propertyBuilder = entityBuilder.property("isUse", 1);
    propertyBuilder.id(2, 8456089671451819106L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("createUserId", 6);
    propertyBuilder.id(3, 8566474016844378911L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("modifyTime", 9);
    propertyBuilder.id(4, 8626909426962188195L);
    propertyBuilder = entityBuilder.property("createTime", 9);
    propertyBuilder.id(5, 4709537766860329125L);
    propertyBuilder = entityBuilder.property("name", 9);
    propertyBuilder.id(6, 5656961681411938174L);
    propertyBuilder = entityBuilder.property("modifyUserId", 6);
    propertyBuilder.id(7, 6276254981341629335L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("fileUrl", 9);
    propertyBuilder.id(8, 7523427980040600498L);
    propertyBuilder = entityBuilder.property("_id", 6);
    propertyBuilder.id(9, 4444487470860157038L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("source", 5);
    propertyBuilder.id(10, 1723945219560281553L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("type", 5);
    propertyBuilder.id(11, 4773991263839469902L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("isDel", 1);
    propertyBuilder.id(12, 5551254562591310206L);
    propertyBuilder.flags(2);
    propertyBuilder = entityBuilder.property("orgId", 6);
    propertyBuilder.id(13, 1885156302486863574L);
    propertyBuilder.flags(2);
    // Points back to ReportFormDetailItemBox by name, with indexId 3.
    propertyBuilder = entityBuilder.property("formitemDataId", "ReportFormDetailItemBox", "formitemData", 11);
    // 14 is the highest number, which matches lastPropertyId. indexId 3 falls between the indexIds
    // of OperatorImgDB (1) and DataOptionInItemDB (2) and those of ReportFormDetailItemBox (4 and
    // 5).
    propertyBuilder.id(14, 7256268206484922394L);
    propertyBuilder.flags(1548);
    propertyBuilder.indexId(3, 6904622672175339447L);
    entityBuilder.entityDone();
  }

  private static void defineUserModelEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserModel");
    // Entity number 4 has the most properties in the file. Its numbers run from 1 to 29, with each
    // number used once.
    entityBuilder.id(4, 921235668030887238L);
    // lastPropertyId uses 29 and 4967709158303905284L, which is loginType below, not the last-declared username
    // (28). The pairing follows the highest number, not declaration order.
    entityBuilder.lastPropertyId(29, 4967709158303905284L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder propertyBuilder;
    // mId takes number 1 and flags(1). The separate userId at number 3 takes flags(4).
    propertyBuilder = entityBuilder.property("mId", 6);
    propertyBuilder.id(1, 3373328107015713596L);
    propertyBuilder.flags(1);
    // createUserId and modifyUserId use type 5 here, while TfilesItemBox declares properties with
    // the same names as type 6. Matching names across entities therefore do not imply a shared
    // type.
    propertyBuilder = entityBuilder.property("createUserId", 5);
    propertyBuilder.id(2, 1050510404364988601L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("userId", 6);
    propertyBuilder.id(3, 3932475869958775894L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("dptName", 9);
    propertyBuilder.id(4, 3771558783558708621L);
    propertyBuilder = entityBuilder.property("modifyUserId", 5);
    propertyBuilder.id(5, 5955054441309709353L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("remark", 9);
    propertyBuilder.id(6, 4256983745288120578L);
    propertyBuilder = entityBuilder.property("roleType", 5);
    propertyBuilder.id(7, 4428763016882728435L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("type", 5);
    propertyBuilder.id(8, 6462661051778832072L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("loginType", 5);
    // loginType is declared between type (8) and orgId (9) but numbered 29. Numbers 1 to 28
    // otherwise follow declaration order.
    propertyBuilder.id(29, 4967709158303905284L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("orgId", 6);
    propertyBuilder.id(9, 7495358917917330136L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("password", 9);
    propertyBuilder.id(10, 4999667695909640933L);
    propertyBuilder = entityBuilder.property("loginTime", 9);
    propertyBuilder.id(11, 5803089544765641463L);
    propertyBuilder = entityBuilder.property("modifyTime", 9);
    propertyBuilder.id(12, 8728548698602706213L);
    propertyBuilder = entityBuilder.property("bizName", 9);
    propertyBuilder.id(13, 6585648014204444921L);
    propertyBuilder = entityBuilder.property("email", 9);
    propertyBuilder.id(14, 4924171433820552437L);
    propertyBuilder = entityBuilder.property("salt", 9);
    propertyBuilder.id(15, 8512273667397597514L);
    propertyBuilder = entityBuilder.property("roleId", 5);
    propertyBuilder.id(16, 7353267102329674902L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("sex", 5);
    propertyBuilder.id(17, 6899863386675141988L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("mobile", 9);
    propertyBuilder.id(18, 1380301875197783505L);
    propertyBuilder = entityBuilder.property("pushToken", 9);
    propertyBuilder.id(19, 5066415506042145531L);
    propertyBuilder = entityBuilder.property("realName", 9);
    propertyBuilder.id(20, 1891760986581348365L);
    propertyBuilder = entityBuilder.property("userToken", 9);
    propertyBuilder.id(21, 1217834071896645008L);
    propertyBuilder = entityBuilder.property("dptIds", 9);
    propertyBuilder.id(22, 2878034244725062086L);
    propertyBuilder = entityBuilder.property("headImgUrl", 9);
    propertyBuilder.id(23, 3321233072784440413L);
    propertyBuilder = entityBuilder.property("createTime", 9);
    propertyBuilder.id(24, 8123202888569541280L);
    propertyBuilder = entityBuilder.property("roleName", 9);
    propertyBuilder.id(25, 3992280009125055091L);
    // isDel uses type 1 with flags(4) here, but flags(2) in TfilesItemBox.
    propertyBuilder = entityBuilder.property("isDel", 1);
    propertyBuilder.id(26, 6306914846795758569L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("status", 5);
    propertyBuilder.id(27, 2952619683581573514L);
    propertyBuilder.flags(4);
    propertyBuilder = entityBuilder.property("username", 9);
    propertyBuilder.id(28, 3083727752382867140L);
    entityBuilder.entityDone();
  }

  /**
   * Returns a store builder that holds the model bytes and ten entity registrations, without
   * calling build on it, so the caller finishes and opens the store. The ten registrations match
   * the ten define methods one to one. They also run in the same order: entity numbers 1 to 9,
   * then 12.
   */
  public static BoxStoreBuilder createBoxStoreBuilder() {
    // The constructor takes the serialized model, so buildModelBytes has to finish before any
    // entity can be registered on the builder.
    BoxStoreBuilder builder = new BoxStoreBuilder(buildModelBytes());
    builder.entity(OperatorImgDB_.__INSTANCE);
    builder.entity(DataOptionInItemDB_.__INSTANCE);
    builder.entity(OperatorDataSubmitItemDB_.__INSTANCE);
    builder.entity(UserModel_.__INSTANCE);
    builder.entity(TfilesItemBox_.__INSTANCE);
    builder.entity(ReportFormDetailItemBox_.__INSTANCE);
    builder.entity(CommonFormDataBox_.__INSTANCE);
    builder.entity(ExecuteImgDB_.__INSTANCE);
    builder.entity(TaskSubmitDB_.__INSTANCE);
    builder.entity(SelraviaErrorLog_.__INSTANCE);
    return builder;
  }

  /**
   * Serializes the whole model. Every entity's define method must run on the same builder before
   * build() is called. A define method added but not called here leaves that entity out of the bytes.
   */
  private static byte[] buildModelBytes() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The 12 and 5928935622418863450L here are the same pair SelraviaErrorLog passes to its id call.
    // 12 is the largest entity number in the file, so a new entity with a higher number needs this
    // call updated to match.
    modelBuilder.lastEntityId(12, 5928935622418863450L);
    // This is the model-wide index marker, with its own number and long. The indexId calls in the
    // define methods use numbers 1 to 6, each with a different long.
    modelBuilder.lastIndexId(7, 6309613471833335344L);
    // This is the model-wide relation marker. The define methods declare links only as properties
    // built with property(name, target, ...), with no separate relation calls.
    modelBuilder.lastRelationId(1, 2430115808779825018L);
    // The define calls follow entity numbers 1 to 9 and then 12. Link targets can be named before
    // their own define call runs, as OperatorDataSubmitItemDB (3) is by OperatorImgDB (1) and
    // DataOptionInItemDB (2).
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
    // build() serializes everything added to this ModelBuilder since it was created. The bytes go
    // straight to the BoxStoreBuilder constructor in createBoxStoreBuilder.
    return modelBuilder.build();
  }
}
