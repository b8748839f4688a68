/*
 * Repository contract for per-workplace change-approval usage settings, keyed by company ID plus
 * workplace ID. The company ID is passed as its own argument because the domain object holds only
 * the workplace ID and the flag.
 */
package nts.uk.ctx.at.request.dom.setting.workplace;

import java.util.List;
import java.util.Optional;

import nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany.ApproverChangeUsageSettingsWkp;

/**
 * 	職場別変更承認使用設定Repository
 */
public interface ApproveChangeWkpRepository {

	Optional<ApproverChangeUsageSettingsWkp> findByCidAndWkpId(String cid, String wkpId);

	void save(String cid, ApproverChangeUsageSettingsWkp domain);

	void delete(String cid, String wkpId);

	List<ApproverChangeUsageSettingsWkp> findByCid(String cid);

	void duplicateSetting(String cid, List<ApproverChangeUsageSettingsWkp> settingToCoppy);
}
