/*
 * JPA entity for one row of KRQMT_APPROVE_CHANGE_WKP, keyed by company and workplace ID, with
 * conversions to and from the workplace domain setting.
 */
package nts.uk.ctx.at.request.infra.entity.setting.workplace.approvechange;

import javax.persistence.*;

import lombok.*;
import nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany.ApproverChangeUsageSettingsWkp;

/**
 * 	職場別変更承認使用設定
 */
@Entity
@Table(name = "KRQMT_APPROVE_CHANGE_WKP")
@NoArgsConstructor
@AllArgsConstructor
public class KrqmtApproveChangeWkp {

	@EmbeddedId
	private ApproveChangeWkpKey pk;

	@Column(name = "USE_ATR")
	private boolean useAtr;

	/**
	 * The caller supplies the company ID because the domain object has none; for example, cid "C1"
	 * with workplace "W1" gives key (C1, W1).
	 */
	public static KrqmtApproveChangeWkp fromDomain(String cid, ApproverChangeUsageSettingsWkp domain) {
		return new KrqmtApproveChangeWkp(new ApproveChangeWkpKey(cid, domain.getWkpId()), domain.isUseAtr());
	}

	/**
	 * The company part of the key is dropped, so the result does not show which company it belongs
	 * to.
	 */
	public ApproverChangeUsageSettingsWkp toDomain() {
		return new ApproverChangeUsageSettingsWkp(this.pk.getWkpId(), this.useAtr);
	}
}
