/*
 * Persists per-workplace change-approval usage settings, each row keyed by company ID plus
 * workplace ID. The company ID is passed apart from the domain object and merged into the entity
 * by fromDomain(cid, domain), while the key takes the workplace ID from the domain. Save looks the
 * row up and then updates or inserts it. Delete removes a row only if it exists, and a query lists
 * every workplace setting of one company. duplicateSetting converts a whole list and writes it
 * through updateAll with no per-row existence check.
 */
package nts.uk.ctx.at.request.infra.repository.setting.workplace.approvechange.repo;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.ejb.Stateless;

import nts.arc.layer.infra.data.JpaRepository;
import nts.uk.ctx.at.request.dom.setting.workplace.ApproveChangeWkpRepository;
import nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany.ApproverChangeUsageSettingsWkp;
import nts.uk.ctx.at.request.infra.entity.setting.workplace.approvechange.ApproveChangeWkpKey;
import nts.uk.ctx.at.request.infra.entity.setting.workplace.approvechange.KrqmtApproveChangeWkp;

/**
 * 	職場別変更承認使用設定
 *
 */
@Stateless
public class JpaApproveChangeWkpRepository extends JpaRepository
		implements ApproveChangeWkpRepository {

	/**
	 * [1] 指定した職場の変更承認使用設定を取得
	 * @param cid 会社ID
	 * @param wkpId 職場ID
	 * @return  変更承認使用設定
	 */
	@Override
	public Optional<ApproverChangeUsageSettingsWkp> findByCidAndWkpId(String cid, String wkpId) {
		// Empty when no row matches both IDs.
		return this.queryProxy().find(new ApproveChangeWkpKey(cid, wkpId), KrqmtApproveChangeWkp.class).map(x->x.toDomain());
	}

	/**
	 * [2] 会社、変更承認使用設定を保存する
	 * @param cid 会社ID
	 * @param domain 職場別変更承認使用設定
	 */
	@Override
	public void save(String cid, ApproverChangeUsageSettingsWkp domain) {
		// 既存の設定があれば更新、なければ登録する
		Optional<KrqmtApproveChangeWkp> entity = this.queryProxy().find(new ApproveChangeWkpKey(cid, domain.getWkpId()),
				KrqmtApproveChangeWkp.class);
		// Update or insert is chosen by whether this company-and-workplace key already has a row.
		if(entity.isPresent()) {
			//JPAに変換する
			this.commandProxy().update(KrqmtApproveChangeWkp.fromDomain(cid, domain));
		} else {
			this.commandProxy().insert(KrqmtApproveChangeWkp.fromDomain(cid, domain));
		}
	}

	/**
	 * [3] 会社、職場の変更承認使用設定を削除
	 * @param cid 会社ID
	 * @param wkpId 職場ID
	 */
	@Override
	public void delete(String cid, String wkpId) {
		// Reuses the lookup, so a missing setting makes delete a no-op, unlike the per-company
		// delete, which throws.
		this.findByCidAndWkpId(cid, wkpId).ifPresent(e ->{
			// 対象職場の変更承認使用設定を削除する
			this.commandProxy().remove(KrqmtApproveChangeWkp.class, new ApproveChangeWkpKey(cid, wkpId));
		});
	}

	/**
	 * [4] 指定した会社の変更承認使用設定を全て取得
	 * @param cid 会社ID
	 * @return 変更承認使用設定
	 */
	@Override
	public List<ApproverChangeUsageSettingsWkp> findByCid(String cid) {
		// Filters on the company part of the embedded key pk, matching every workplace of that
		// company; no match gives an empty list, and no order is requested.
		String sql = "select s FROM KrqmtApproveChangeWkp s where s.pk.cid = :cid";
		List<KrqmtApproveChangeWkp> entitys = this.queryProxy().query(sql, KrqmtApproveChangeWkp.class)
				.setParameter("cid", cid)
				.getList();
		return entitys.stream().map(t -> t.toDomain()).collect(Collectors.toList());
	}

	/**
	 * [5]複製
	 * @param cid 会社ＩＤ
	 * @param settingToCoppy List<職場別変更承認使用設定>
	 */
	@Override
	public void duplicateSetting(String cid, List<ApproverChangeUsageSettingsWkp> settingToCoppy) {
		// ドメインをエンティティに変換する
		List<KrqmtApproveChangeWkp> entityToCoppy = settingToCoppy.stream().map(t -> KrqmtApproveChangeWkp.fromDomain(cid, t)).collect(Collectors.toList());
		// 対象職場の変更承認使用設定を更新する
		this.commandProxy().updateAll(entityToCoppy);
	}

}
