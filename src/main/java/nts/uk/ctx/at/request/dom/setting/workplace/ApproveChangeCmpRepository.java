/*
 * Repository contract for the per-company change-approval usage setting: at most one setting per
 * company ID, looked up by that ID and saved or deleted as a whole domain object.
 */
package nts.uk.ctx.at.request.dom.setting.workplace;

import java.util.Optional;

import nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany.ApproverChangeUsageSettings;

/**
 * 	会社別変更承認使用設定Repository
 */
public interface ApproveChangeCmpRepository {

	Optional<ApproverChangeUsageSettings> findByCid(String cid);

	void save(ApproverChangeUsageSettings domain);

	void delete(ApproverChangeUsageSettings domain);
}
